// Adapter for a compiled-form call: C7.p_2.C0(list) is the Kotlin standard library's
// List.firstOrNull (which of the nullable single-element reads it is, is a guess); Q0(list, element)
// is its Collection.plus(element) (KoinLambdas' option blocks).
package C7

object p_2 {
    @JvmStatic
    fun C0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun <T> Q0(list: Collection<T>, element: T): List<T> = list + element
}
