// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package docs

typealias DocumentApi = kz.talvalin.idocs.data.api.DocumentListApi
typealias DocumentRepository = app.documents.repository.DocumentRepository
