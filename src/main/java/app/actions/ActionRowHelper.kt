package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.renbetec.ui.State

/** Action rows of the document preview (ScreenContentLambda). */
object ActionRowHelper {
    /**
     * The preview's row of actions over [state], with three plain actions and four value callbacks
     * in ScreenContentLambda's order. Nothing creates ScreenContentLambda, and it draws nothing.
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
