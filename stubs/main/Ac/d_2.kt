// Adapter for a compiled-form name: Ac.d_2 is Koin's definition handle of a module's factory
// (KoinLambdas).
package Ac

typealias d_2<R> = org.koin.core.definition.KoinDefinition<R>
