// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package profile

import org.koin.core.module.Module

val profileModule: Module get() = app.di.AppModule
