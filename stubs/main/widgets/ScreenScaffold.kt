// Adapter for a compiled-form call: widgets.ScreenScaffold.draw(...) is Compose Material's Scaffold
// (modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton and its position
// and docking, the drawer's content, gestures, shape, elevation and colours, backgroundColor,
// contentColor, content); it hands on the modifier, top bar, background colour and content that
// the default bits mark as given, and leaves the rest at Scaffold's defaults.
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ScreenScaffold {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Color, contentColor: Long, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val scaffold: @Composable () -> Unit = {
            Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = if (defaults and 4 != 0) ({}) else composable(topBar),
                backgroundColor = if (defaults and (1 shl 15) != 0) MaterialTheme.colors.background else backgroundColor,
                content = composable<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        composable<(Composer, Int) -> Unit>(scaffold).invoke(composer, 1)
    }

    /** The compiled form of a composable lambda, unchecked: a ComposableLambda is every FunctionN at once. */
    @Suppress("UNCHECKED_CAST")
    fun <T> composable(block: Any?): T = block as T
}
