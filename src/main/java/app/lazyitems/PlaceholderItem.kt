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
        val EmptyStateContent: PlaceholderItem = PlaceholderItem(0)

        @JvmField
        val NewTabNotificationsOff: PlaceholderItem = PlaceholderItem(1)

        @JvmField
        val OtherTabNotificationsOff: PlaceholderItem = PlaceholderItem(2)
    }

    /**
     * Emits unless changed has bit 0x10 set and bit 0x01 clear and the composer is skipping; in that
     * case the group is skipped.
     */
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Kind 0 shows the empty state; kind 1 and every other value emit the same InfoMessage.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows it
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.showEmptyState(Modifier.padding(64.dp), composer, 6)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.showNotificationsOffState(Modifier.fillMaxWidth(1f), composer, 6)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.showNotificationsOffState(Modifier.fillMaxWidth(1f), composer, 6)
                }
            }
        }
    }
}
