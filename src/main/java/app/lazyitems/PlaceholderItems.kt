package app.lazyitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.PlaceholderModifier
import y.q_2

/**
 * Lazy items content; both kinds emit the same placeholder row.
 */
class PlaceholderItems(
    @JvmField val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {

    companion object {
        @JvmField
        val ItemsBlock: PlaceholderItems = PlaceholderItems(0)

        @JvmField
        val ScopeItemsBlock: PlaceholderItems = PlaceholderItems(1)
    }

    /**
     * Both kinds run this same body; p1 and p2 are not read.
     */
    override fun invoke(
        p1: Any,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        // Skip when nothing changed and the composer allows it
        if ((p4 and 0x81) == 128 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // The chain starts with the placeholder, then adds fillMaxWidth with 1f and height with 180.
            q_2.a(PlaceholderModifier.placeholder(Modifier, true).fillMaxWidth(1f).height(180.dp), p3, 0)
        }
    }
}
