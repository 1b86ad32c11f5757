package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app theme's colours that the PDF screens read: a light background with dark text. */
data class Palette(val background: Color, val textColor: Color, val tabBackground: Color = Color.White)

/** The app theme's text styles that the PDF screens read. */
data class Typography(val body: TextStyle)

/** The current [Palette]: plain defaults. */
object LocalPalette {
    @JvmField
    val KEY = staticCompositionLocalOf { Palette(background = Color.White, textColor = Color(0xFF1B1B1F)) }
}

/** The current [Typography]. */
object LocalTypography {
    @JvmField
    val KEY = staticCompositionLocalOf { Typography(body = TextStyle(fontSize = 16.sp)) }
}
