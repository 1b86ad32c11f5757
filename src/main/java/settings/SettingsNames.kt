// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package settings

import org.koin.core.module.Module

val settingsModule: Module get() = app.di.settingsModule
