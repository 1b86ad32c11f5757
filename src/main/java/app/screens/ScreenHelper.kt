package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.renbetec.ui.State

/** Screens over the preview's state (ContentLambda kind 0). */
object ScreenHelper {
    /**
     * A screen over [state] with its action, confirm, change and label callbacks in ContentLambda's
     * order. Nothing creates ContentLambda, and it draws nothing.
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
