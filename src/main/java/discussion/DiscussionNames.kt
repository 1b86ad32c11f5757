// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package discussion

typealias CommentsApi = app.document.PdfLoader
typealias CommentsCache = app.document.DocumentFlow
typealias CommentsMapper = app.domain.EnvironmentUseCase
typealias CommentsRepository = app.document.EgovSigner
