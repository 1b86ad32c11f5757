package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.renbetec.ui.State

/** Action rows of the document preview (ScreenContentLambda). */
object ActionRowHelper {
    /**
     * The preview's row of actions over [state], with three plain actions and four value callbacks
     * in ScreenContentLambda's order. No file of the first commit gives its body and nothing
     * creates ScreenContentLambda yet: it draws nothing.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ActionRow(
        state: State,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onFirstChange: (Any?) -> Unit,
        onSecondChange: (Any?) -> Unit,
        onThirdChange: (Any?) -> Unit,
        onTertiary: () -> Unit,
        onFourthChange: (Any?) -> Unit,
        modifier: Modifier,
    ) {}
}
