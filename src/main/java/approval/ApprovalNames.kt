// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package approval

typealias ApprovalRepository = app.network.api.WorkflowCommentApi
typealias ApprovalSource = app.network.api.DocumentApi
