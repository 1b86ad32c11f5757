// Alias for a compiled-form type: S2.a_2 is Decompose's ChildStack.
package S2

typealias a_2 = com.arkivanov.decompose.router.stack.ChildStack<*, *>
