// Alias for a compiled-form type: O7.a_2 is Kotlin's function type () -> Unit (Function0), as
// compiled code names it.
package O7

typealias a_2 = () -> Unit
