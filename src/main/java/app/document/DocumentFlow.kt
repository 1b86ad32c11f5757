package app.document

/** ServiceDefinition kind 19; the first commit calls no member of it. */
class DocumentFlow
