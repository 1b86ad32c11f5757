package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.renbetec.ui.State

/** Screens over the preview's state (ContentLambda kind 0). */
object ScreenHelper {
    /**
     * A screen over [state] with its action, confirm, change and label callbacks in ContentLambda's
     * order. No file of the first commit gives its body and nothing creates ContentLambda yet: it
     * draws nothing.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Screen(
        state: State,
        onAction: () -> Unit,
        onConfirm: (Any?) -> Unit,
        onChange: () -> Unit,
        onLabel: () -> Unit,
        modifier: Modifier,
    ) {}
}
