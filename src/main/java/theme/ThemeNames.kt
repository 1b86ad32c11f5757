// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package theme

typealias ThemeProvider = app.storage.LocalStorage
typealias ThemeStorage = app.storage.LocalStorage
