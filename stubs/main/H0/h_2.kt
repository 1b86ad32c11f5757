// Alias for a compiled-form type: H0.h_2 is the type of a layout node's setter in H0.j_2 (a
// ComposeUiNode.(value) -> Unit, held as a Function2).
package H0

typealias h_2 = Function2<*, *, *>
