// Names under which the first commit calls project classes and members: DocumentMessageState is
// PdfActionDispatcher (its message the pending action), ErrorMessage is LoadingMessage.
package app.renbetec.ui

typealias DocumentMessageState = PdfActionDispatcher

val PdfActionDispatcher.message: UiError? get() = pendingAction

typealias ErrorMessage = LoadingMessage
