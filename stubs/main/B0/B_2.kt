// Adapter: Decompose's push() transformer in compiled form (B0.B_2, kind 17, as DispatchLambda's
// else branch builds it): the new stack is the old one with the captured configuration on top.
package B0

class B_2(val captured: Any, val kind: Int) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = stack + captured
}
