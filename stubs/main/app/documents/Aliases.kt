// Names under which the first commit calls project classes and members: DocumentsState is the
// document list's filter state (app.ui.filters.FilterState), its totalCount the count.
package app.documents

typealias DocumentsState = app.ui.filters.FilterState

val DocumentsState.totalCount: Int? get() = count
