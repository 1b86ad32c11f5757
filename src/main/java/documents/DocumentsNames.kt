// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package documents

typealias DocumentLoader = document.workflow.WorkflowRepository
typealias DocumentMapper = app.document.workflow.ResourceProvider
typealias DocumentParser = app.document.workflow.ResourceBundle
typealias DocumentSigner = app.document.workflow.WorkflowStore
