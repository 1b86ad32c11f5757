package app.document.workflow

import app.network.ApiClient

/** ServiceDefinition kind 10; the first commit calls no member of it. */
class WorkflowStore(val client: ApiClient)
