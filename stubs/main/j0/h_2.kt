// Stand-in for a compiled-form type: j0.h_2 is the autofill tree (Compose's AutofillTree): its nodes
// a by id.
package j0

class h_2 {
    @JvmField
    val a: MutableMap<Int, g> = mutableMapOf()
}
