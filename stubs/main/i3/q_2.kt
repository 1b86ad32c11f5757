// Stand-in for Glide's ModelLoaderFactory (not on the class path), as CompatHelper implements it:
// k0 builds a model loader from the registry's multi-model factory.
package i3

interface q_2 {
    fun k0(registry: v_2): Any
}
