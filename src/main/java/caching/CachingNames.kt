// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package caching

typealias CacheFactory = app.session.UserSessionHolder
typealias CacheSource = app.settings.SettingsRepository
