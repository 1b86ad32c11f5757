// Adapter for a compiled-form call: T.B_2.a(containerColor, contentColor, composer, changed) is
// Compose Material 3's ButtonDefaults.buttonColors with the two disabled colours at their defaults.
package T

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import widgets.ScreenScaffold

object B_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(containerColor: Color, contentColor: Color, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        val block: @Composable () -> Unit = { colors = ButtonDefaults.buttonColors(containerColor, contentColor) }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
        return colors!!
    }
}
