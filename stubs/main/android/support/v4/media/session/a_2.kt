// Adapter for a compiled-form call: android.support.v4.media.session.a_2.c(changed, onClick, composer,
// modifier, text) is a removable filter chip (ScreenLambda2 kinds 9-11, not in the first commit): the
// text with a cross; its click removes the filter.
package android.support.v4.media.session

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ScreenScaffold

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier?, text: String) {
        val block: @Composable () -> Unit = { AssistChip(onClick = { onClick.invoke() }, label = { Text("$text ✕") }, modifier = modifier ?: Modifier) }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
