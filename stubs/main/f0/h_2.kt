// Adapter for a compiled-form call: f0.h_2 is Compose's SaveableStateHolder; b(key, content, composer,
// changed) is its SaveableStateProvider.
package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import widgets.ScreenScaffold

class h_2(private val holder: SaveableStateHolder) {
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Any, content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { holder.SaveableStateProvider(key) { content.invoke(currentComposer, 0) } }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
