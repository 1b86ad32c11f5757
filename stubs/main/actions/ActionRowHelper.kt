// Adapter for a compiled-form call: actions.ActionRowHelper.ActionRow(targetState, modifier,
// animationSpec, label, content, composer, changed, defaults) is Compose animation's Crossfade; the
// modifier and animation spec that the default bits (1, 2) mark take Crossfade's defaults.
package actions

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import widgets.ScreenScaffold

object ActionRowHelper {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionRow(
        targetState: Any?, modifier: Modifier?, animationSpec: Any?, label: String, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val crossfade: @Composable () -> Unit = {
            Crossfade(targetState, modifier ?: Modifier, label = label) { state ->
                ScreenScaffold.composable<(Any?, Composer, Int) -> Unit>(content).invoke(state, currentComposer, 0)
            }
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(crossfade).invoke(composer, 1)
    }
}
