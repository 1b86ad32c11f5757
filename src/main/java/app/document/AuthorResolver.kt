package app.document

/** Resolved by ServiceDefinition kind 14; the first commit calls no member of it. */
class AuthorResolver
