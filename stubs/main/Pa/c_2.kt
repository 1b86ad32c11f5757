// Adapter: a Decompose navigate() transformer in compiled form (Pa.c_2, kind 0, as DispatchLambda
// kind 6 builds it): the new stack is the captured list, whatever the old one was.
package Pa

class c_2(val kind: Int, val captured: List<Any>) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = captured
}
