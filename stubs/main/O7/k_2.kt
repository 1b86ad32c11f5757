// Alias for a compiled-form type: O7.k_2 is Kotlin's function type (Any?) -> Any? (Function1), as
// compiled code names it.
package O7

typealias k_2 = (Any?) -> Any?
