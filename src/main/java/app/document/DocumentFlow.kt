package app.document

/** Registered by ServiceDefinition kind 19; no member of it is called. */
class DocumentFlow
