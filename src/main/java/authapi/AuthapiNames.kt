// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package authapi

typealias LoginSource = app.document.DocumentScreen
typealias SessionSource = auth.login.SessionUseCase
