// Adapter for a compiled-form call: C7.p_2.C0(list) is the Kotlin standard library's
// List.firstOrNull (which of the nullable single-element reads it is, is a guess).
package C7

object p_2 {
    @JvmStatic
    fun C0(list: List<*>): Any? = list.firstOrNull()
}
