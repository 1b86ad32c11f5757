// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package paging

typealias DocumentPagingConfig = app.document.AuthorResolver
typealias DocumentPagingMapper = navigation.NavigationHelper
typealias DocumentPagingSource = app.document.AuthorResolver
