// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package locale

import org.koin.core.module.Module

typealias LocaleStore = app.document2.ReaderState
val localeModule: Module get() = app.di.localeModule
