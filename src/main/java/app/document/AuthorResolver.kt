package app.document

/** Resolved by ServiceDefinition kind 14; no member of it is called. */
class AuthorResolver
