// Names under which the first commit reads a document preview child's members: username is its
// documentId, component its componentContext.
package main.document

val DocumentPreviewChild.username: String get() = documentId

val DocumentPreviewChild.component get() = componentContext
