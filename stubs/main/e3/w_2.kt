// Stand-in for Glide's Resource (not on the class path): get() gives the held object.
package e3

interface w_2<T> {
    fun get(): T
}
