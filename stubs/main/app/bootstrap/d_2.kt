// Stand-in for an unidentified library interface that app.bootstrap.CompatHelper implements (by
// its body, Glide's FactoryPools.Resetter: a pooled list is cleared); only the member it holds.
package app.bootstrap

interface d_2 {
    fun a(list: Any)
}
