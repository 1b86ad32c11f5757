// Stand-in: neither app.ui2.ScreenHelper's caller (DropdownContent kind 1, which nothing starts)
// nor PageListState tells what it shows; Content emits nothing.
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screen.PageListState

object ScreenHelper {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(state: PageListState, modifier: Modifier?) {
    }
}
