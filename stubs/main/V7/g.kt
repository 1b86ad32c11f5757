// Adapter for a compiled-form type: V7.g is a Kotlin function (a callable reference held as a
// remembered value before it is cast to its arity).
package V7

typealias g = Function<*>
