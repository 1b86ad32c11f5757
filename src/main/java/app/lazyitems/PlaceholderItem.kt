package app.lazyitems

import O7.o_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.ui.emails.ComposeUtils
import app.ui.util2.ComposeHelpers
import ui.layout.alignment.n_2

/**
 * Lazy item content; [kind] selects which block is emitted.
 */
class PlaceholderItem(
    @JvmField val kind: Int,
) : o_2<Any, W.o_2, Int, Unit> {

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
    override fun g(
        p1: Any,
        p2: W.o_2,
        p3: Int,
    ) {
        // Kind 0 shows the empty state; kind 1 and every other value emit the same InfoMessage.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows it
                if ((p3 and 0x11) == 16 && p2.z()) {
                    p2.N()
                } else {
                    ComposeUtils.showEmptyState(a_2.i(n_2.a, 64), p2, 6)
                }
            }

            1 -> {
                if ((p3 and 0x11) == 16 && p2.z()) {
                    p2.N()
                } else {
                    ComposeHelpers.InfoMessage(c_2.c(n_2.a, 1f), p2, 6)
                }
            }

            else -> {
                if ((p3 and 0x11) == 16 && p2.z()) {
                    p2.N()
                } else {
                    ComposeHelpers.InfoMessage(c_2.c(n_2.a, 1f), p2, 6)
                }
            }
        }
    }
}
