// Adapter: Koin's `single` as compiled modules inline it (di.DefinitionFactory), under the name
// app.di.DiModuleBlock gives it.
package dsl

typealias DefinitionFactory = di.DefinitionFactory
