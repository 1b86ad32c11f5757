// Adapter for a compiled-form type: O7.o_2 is Kotlin's Function3, whose invoke compiled code
// implements under the name g.
package O7

interface o_2 : (Any?, Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = g(p1, p2, p3)
}
