package app.network

import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi

/** The signing and route APIs EgovSigner and the route actions call (ServiceDefinition kind 11). */
class ErrorHandler(
    val deeplinkSource: DeeplinkApi,
    val routeSource: DocumentRouteApi,
)
