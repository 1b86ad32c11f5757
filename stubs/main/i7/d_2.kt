// Stand-in for an unidentified library interface (a predicate) that CompatHelper implements.
package i7

interface d_2 {
    fun d(value: Any?): Boolean
}
