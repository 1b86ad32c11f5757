package app.document.workflow

import app.network.ApiClient

/** Registered by ServiceDefinition kind 13; no member of it is called. */
class ResourceProvider(val client: ApiClient)
