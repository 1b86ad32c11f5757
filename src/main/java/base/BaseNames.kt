// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package base

import org.koin.core.module.Module

typealias BaseDefinitions = app.di.BaseDefinitions
val baseModule: Module get() = app.di.baseModule
