// Stand-in for Glide's MultiModelLoaderFactory (not on the class path): a(model, data) builds the
// loader of that pair. Glide hands one in; nothing here makes one.
package i3

interface v_2 {
    fun a(modelClass: Class<*>, dataClass: Class<*>): Any?
}
