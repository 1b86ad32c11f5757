// Adapter: what a Koin definition hands back, under the name compiled modules give it
// (app.di.DiModuleBlock).
package context

typealias Bean = Any
