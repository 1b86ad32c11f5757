package app.network

/** The client that ServiceDefinition kinds 10 and 13 are built on. */
class ApiClient
