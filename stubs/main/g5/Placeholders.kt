// Part of the g5.n_2 adapter: g5.n_2.E(modifier, visible, color, shape, highlight) is the placeholder
// library's Modifier.placeholder (its JVM name carries a suffix Java can't spell).
package g5

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder

object Placeholders {
    @JvmStatic
    fun placeholder(modifier: Modifier, visible: Boolean, color: Any, shape: Shape, highlight: PlaceholderHighlight?): Modifier =
        modifier.placeholder(visible, color as Color, shape, highlight)
}
