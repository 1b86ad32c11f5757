// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package scopes

typealias ScopeFactory = app.navigation.NavigationController
