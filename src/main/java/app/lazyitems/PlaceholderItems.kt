package app.lazyitems

import O7.p_2
import androidx.compose.foundation.layout.c_2
import ui.layout.alignment.n_2
import modifiers.PlaceholderModifier
import y.q_2

/**
 * Lazy items content; both kinds emit the same placeholder row.
 */
class PlaceholderItems(
    @JvmField val kind: Int,
) : p_2<Any, Int, W.o_2, Int, Unit> {

    companion object {
        @JvmField
        val ItemsBlock: PlaceholderItems = PlaceholderItems(0)

        @JvmField
        val ScopeItemsBlock: PlaceholderItems = PlaceholderItems(1)
    }

    /**
     * Both kinds run this same body; p1 and p2 are not read.
     */
    override fun l(
        p1: Any,
        p2: Int,
        p3: W.o_2,
        p4: Int,
    ) {
        // Skip when nothing changed and the composer allows it
        if ((p4 and 0x81) == 128 && p3.z()) {
            p3.N()
        } else {
            // The chain starts with the placeholder, then adds c_2.c with 1f and c_2.d with 180.
            q_2.a(c_2.d(c_2.c(PlaceholderModifier.placeholder(n_2.a, true), 1f), 180), p3, 0)
        }
    }
}
