// Adapter for a compiled-form call: p0.S_2(color) is Compose's SolidColor brush of that colour.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class S_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
