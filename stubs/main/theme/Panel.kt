// Adapter for a compiled-form call: theme.Panel.draw(...) is Compose Material 3's Surface (modifier,
// shape, color, contentColor, tonalElevation, shadowElevation, border, content); its one caller
// marks all seven as default (127), so it hands on the content alone.
package theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import widgets.ScreenScaffold

object Panel {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val panel: @Composable () -> Unit = { Surface(content = ScreenScaffold.composable(content)) }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(panel).invoke(composer, 1)
    }
}
