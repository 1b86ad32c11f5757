// The name the list page's component (app.ui.filters.DefaultPageScreenComponent) gives the repository
// its user search asks.
package app.users

typealias UsersRepository = app.documents.repository.DocumentRepository
