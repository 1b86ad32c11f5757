// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package storage

import org.koin.core.module.Module

val storageModule: Module get() = kz.talvalin.idocs.core.network.networkClientModule
