// Adapter for a compiled-form call: C7.v_2.p0(collection, array) is the Kotlin standard library's
// MutableCollection.addAll(Array) (NetworkModule adds its included modules so).
package C7

object v_2 {
    @JvmStatic
    fun <T> p0(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)
}
