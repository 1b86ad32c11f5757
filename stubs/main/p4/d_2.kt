// Stand-in for an unidentified compiled-form container (ScreenLambda2 kind 1, which nothing starts):
// p4.d_2.c(state, modifier, content, composer, changed, defaults) draws its content.
package p4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(state: Any?, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }
}
