// Adapter for a compiled-form call: K.c2.b(snackbarData, modifier, actionOnNewLine, shape,
// backgroundColor, contentColor, actionColor, elevation, composer, changed, defaults) is Compose
// Material's Snackbar for a SnackbarData; it hands on what the default bits mark as given.
package K

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import widgets.ScreenScaffold

object c2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?, backgroundColor: Long,
        contentColor: Long, actionColor: Long, elevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Snackbar(
                snackbarData = snackbarData,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                actionOnNewLine = if (defaults and 4 != 0) false else actionOnNewLine,
                shape = if (defaults and 8 != 0 || shape == null) MaterialTheme.shapes.small else shape,
                backgroundColor = if (defaults and 16 != 0) SnackbarDefaults.backgroundColor else Color(backgroundColor.toULong()),
                contentColor = if (defaults and 32 != 0) MaterialTheme.colors.surface else Color(contentColor.toULong()),
                actionColor = if (defaults and 64 != 0) SnackbarDefaults.primaryActionColor else Color(actionColor.toULong()),
                elevation = if (defaults and 128 != 0) 6.dp else Dp(elevation),
            )
        }
        // The caller's changed bits are ignored here: the block is always run with 1 as its
        // changed value, whereas the compiled Material Snackbar reads the changed bits it is given
        // to decide whether it can skip recomposing.
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
