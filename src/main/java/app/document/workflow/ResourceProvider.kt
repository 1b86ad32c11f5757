package app.document.workflow

import app.network.ApiClient

/** ServiceDefinition kind 13; the first commit calls no member of it. */
class ResourceProvider(val client: ApiClient)
