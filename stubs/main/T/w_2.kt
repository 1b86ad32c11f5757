// Adapter for a compiled-form call: T.w_2.a(modifier, containerColor, contentColor, content, composer,
// changed, defaults) is Compose Material 3's Badge; it hands on the modifier and colours that the
// default bits (0: modifier, 1: containerColor, 2: contentColor) mark as given, the rest at Badge's
// defaults.
package T

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import widgets.ScreenScaffold

object w_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier?, containerColor: Any?, contentColor: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            val container = if (defaults and 2 != 0) BadgeDefaults.containerColor else containerColor as? Color ?: BadgeDefaults.containerColor
            Badge(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                containerColor = container,
                contentColor = if (defaults and 4 != 0) contentColorFor(container) else contentColor as? Color ?: contentColorFor(container),
                content = if (content == null) null else { { (content as ComposableLambda).invoke(this, currentComposer, 0) } },
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
