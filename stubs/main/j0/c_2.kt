// Stand-in for a compiled-form type: j0.c_2 is the autofill service (Compose's Autofill) over
// j0.g nodes; nothing implements it here.
package j0

interface c_2 {
    fun cancel(node: g)
}
