// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package bootstrap

import org.koin.core.module.Module

typealias BootstrapListener = startup.AppStartup
typealias Bootstrapper = startup.AppStartup
val bootstrapModule: Module get() = app.config.PreferencesHolder.preferences
