// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package config

typealias AppConfig = app.session.UserSessionHolder
typealias ConfigProvider = app.settings.SettingsUseCase
