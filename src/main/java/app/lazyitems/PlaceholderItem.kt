package app.lazyitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.emails.ComposeUtils
import app.ui.emails.showEmptyState
import app.ui.emails.showNotificationsOffState

/**
 * Lazy item content; [kind] selects which block is emitted.
 */
class PlaceholderItem(
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    companion object {
        @JvmField
        val SpacerContent: PlaceholderItem = PlaceholderItem(0)

        @JvmField
        val DividerContent: PlaceholderItem = PlaceholderItem(1)

        @JvmField
        val SkeletonContent: PlaceholderItem = PlaceholderItem(2)
    }

    /**
     * Emits unless p3 has bit 0x10 set and bit 0x01 clear and p2.z() is true; in that case p2.N()
     * skips.
     */
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int,
    ) {
        // Kind 0 shows the empty state; kind 1 and every other value emit the same InfoMessage.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows it
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    ComposeUtils.showEmptyState(Modifier.padding(64.dp), p2, 6)
                }
            }

            1 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    ComposeUtils.showNotificationsOffState(Modifier.fillMaxWidth(1f), p2, 6)
                }
            }

            else -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    ComposeUtils.showNotificationsOffState(Modifier.fillMaxWidth(1f), p2, 6)
                }
            }
        }
    }
}
