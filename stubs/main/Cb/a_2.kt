// Adapter: Decompose's default navigate() completion in compiled form (Cb.a_2, kind 17, as
// DispatchLambda kind 6 passes it): it does nothing with the new and old stacks.
package Cb

class a_2(val kind: Int) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) = Unit
}
