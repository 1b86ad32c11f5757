// Adapter for a compiled-form call: Q0.J_2.a(style, color, fontSize, fontWeight, fontStyle,
// letterSpacing, _, lineHeight, _, _, mask) is Compose's TextStyle.copy with default bits; it hands
// on the colour (bit 0), font size (bit 1), font weight (bit 2) and line height (bit 17) that the mask marks as given
// and keeps the style's own values for the rest.
package Q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object J_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        unused: Int, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else textUnit(lineHeight),
    )

    // A TextUnit packs its unit type in the upper 32 bits (1: sp, 2: em) and the value's float bits below.
    private fun textUnit(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
