package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The state of the sheet that ScreenContent kind 12 draws; it has no members. */
class SheetContentState

/** The body of the sheet that ScreenContent kind 12 draws: an empty column. */
object SheetContent {
    @Composable
    fun Content(state: SheetContentState, modifier: Modifier = Modifier) {
        Column(modifier) {}
    }
}
