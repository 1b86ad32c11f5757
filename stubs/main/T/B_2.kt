// Adapter for a compiled-form call: T.B_2.a(containerColor, contentColor, composer, changed) is
// Compose Material 3's ButtonDefaults.buttonColors with the two disabled colours at their defaults;
// T.B_2.a (the field) is ButtonDefaults.ContentPadding.
package T

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import widgets.ScreenScaffold

object B_2 {
    @JvmField
    val a: y.e0_2 = y.e0_2(ButtonDefaults.ContentPadding)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(containerColor: Color, contentColor: Color, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        val block: @Composable () -> Unit = { colors = ButtonDefaults.buttonColors(containerColor, contentColor) }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
        return colors!!
    }
}
