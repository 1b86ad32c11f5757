// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package handling

typealias ErrorHandler = app.network.ErrorHandler
