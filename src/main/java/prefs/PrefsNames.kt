// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package prefs

typealias SettingsRepository = app.document.AuthorResolver
typealias SettingsStore = app.settings.SettingsUseCase
