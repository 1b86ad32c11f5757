package material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app theme's text style that the tab titles (TitleContent) read. */
class ContentStyle(@JvmField val textStyle: TextStyle)

/** The app theme's content colour (as compiled code holds a colour) that the selected tab title reads. */
class ContentColors(@JvmField val color: Long)

/** The current [ContentStyle]: a plain default. */
object LocalContentStyle {
    @JvmField
    val local = staticCompositionLocalOf { ContentStyle(TextStyle(fontSize = 14.sp)) }
}

/** The current [ContentColors]: the theme's dark text colour. */
object LocalColors {
    @JvmField
    val local = staticCompositionLocalOf { ContentColors(Color(0xFF1B1B1F).value.toLong()) }
}
