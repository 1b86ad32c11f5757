// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package steps

typealias ApprovalMapper = app.auth.data.ProfileSessionStorage
