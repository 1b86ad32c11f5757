// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package core

import org.koin.core.module.Module

typealias CoreDefinitions = app.di.CoreDefinitions
val coreModule: Module get() = app.di.coreModule
val commonModule: Module get() = app.di.commonModule
