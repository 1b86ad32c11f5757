// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package remote

import org.koin.core.module.Module

val networkModule: Module get() = kz.talvalin.idocs.core.network.NetworkModule.instance
