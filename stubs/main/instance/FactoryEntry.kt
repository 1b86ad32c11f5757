// Adapter: Koin's factory instance under the name compiled modules give it (app.di.DiModuleBlock).
package instance

typealias FactoryEntry<T> = org.koin.core.instance.FactoryInstanceFactory<T>
