// Adapter for a compiled-form call: styles.TextStyle.copy(style, color, fontSize, fontWeight, fontStyle,
// letterSpacing, textAlign, lineHeight, _, _, defaults) is Compose UI's TextStyle.copy; it hands on the
// colour (as compiled code holds it) and the font weight that the default bits (0 and 2) mark as
// given; the rest stay the style's own.
package styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object TextStyle {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, a: Any?, b: Any?, defaults: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    )
}
