// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package login

typealias LoginDataSource = app.document2.PreviewDocumentScreen
