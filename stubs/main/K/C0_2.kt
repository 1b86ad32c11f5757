// Adapter for a compiled-form call: K.C0_2.a(imageVector, contentDescription, modifier, tint,
// composer, changed, defaults) is Compose Material's Icon with an ImageVector; it hands on the
// modifier and tint that the default bits (2: modifier, 3: tint) mark as given.
package K

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import widgets.ScreenScaffold

object C0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else tint as? Color ?: LocalContentColor.current,
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
