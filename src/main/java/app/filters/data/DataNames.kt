// The name the list page's component (app.ui.filters.DefaultPageScreenComponent) gives its documents'
// repository.
package app.filters.data

typealias PageRepository = app.documents.repository.DocumentRepository
