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
     * Both kinds run this same body; scope and index are not read.
     */
    override fun invoke(
        scope: Any,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows it
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The chain starts with the placeholder, then adds fillMaxWidth with 1f and height with 180.
            q_2.a(PlaceholderModifier.placeholder(Modifier, true).fillMaxWidth(1f).height(180.dp), composer, 0)
        }
    }
}
