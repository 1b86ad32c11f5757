package app.network

/** The client that ServiceDefinition kinds 10 and 13 are built on; the first commit calls no member of it. */
class ApiClient
