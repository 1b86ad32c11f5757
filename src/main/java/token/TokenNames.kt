// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package token

typealias TokenProvider = app.security.SecureStorage
typealias TokenStore = app.security.SecureStorage
