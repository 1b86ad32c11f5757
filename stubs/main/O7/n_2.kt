// Alias for a compiled-form type: O7.n_2 is Kotlin's function type (Any?, Any?) -> Any? (Function2),
// as compiled code names it.
package O7

typealias n_2 = (Any?, Any?) -> Any?
