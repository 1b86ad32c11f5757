package app.document.workflow

import app.network.ApiClient

/** Registered by ServiceDefinition kind 10; no member of it is called. */
class WorkflowStore(val client: ApiClient)
