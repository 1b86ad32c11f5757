// Adapter: a Koin module under the name app.bootstrap2.AppContainer gives it.
package di

typealias ComponentRegistry = org.koin.core.module.Module
