// Names under which the first commit calls project classes and members: DocumentsState is the
// document list's filter state (app.ui.filters.State), its totalCount the count.
package app.documents

typealias DocumentsState = app.ui.filters.State

val DocumentsState.totalCount: Int? get() = count
