// Adapter for a compiled-form call: T.t1_2.a(painter, contentDescription, modifier, tint, composer,
// changed, defaults) is Compose Material 3's Icon with a Painter; it hands on the modifier and tint
// that the default bits (2: modifier, 3: tint) mark as given, the rest at Icon's defaults.
// T.t1_2.b(imageVector, ...) is the same Icon with an ImageVector, its tint a packed colour.
package T

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import widgets.ScreenScaffold

object t1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else tint as? Color ?: LocalContentColor.current,
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
