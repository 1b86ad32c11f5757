// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package errors

typealias ErrorReporter = app.document.workflow.WorkflowMapper
