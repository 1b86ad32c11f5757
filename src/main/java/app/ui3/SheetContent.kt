package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The state of the sheet that ScreenContent kind 12 draws; its members are not in the first commit. */
class SheetContentState

/** The body of the sheet that ScreenContent kind 12 draws: not in the first commit, an empty column in its place. */
object SheetContent {
    @Composable
    fun Content(state: SheetContentState, modifier: Modifier = Modifier) {
        Column(modifier) {}
    }
}
