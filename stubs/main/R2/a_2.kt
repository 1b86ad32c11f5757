// Adapter for a compiled-form type: R2.a_2 is Decompose's ChildSlot; its members are read by their
// compiled names: a child (the created child or null), and on the child b instance.
package R2

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot

typealias a_2 = ChildSlot<*, *>

val ChildSlot<*, *>.a: Child.Created<*, *>? get() = child

val Child.Created<*, *>.b: Any? get() = instance
