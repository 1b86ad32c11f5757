// Adapter for compiled-form calls: v0.e(name, defaultWidth, defaultHeight, viewportWidth,
// viewportHeight, tint, tintBlendMode, autoMirror, mask) is Compose's ImageVector.Builder (its tint and
// blend mode at their defaults, as the mask says); b() is build(); v0.e.a(builder, pathData, fill) is
// the builder's path(...) with the given fill and the other attributes at their defaults.
package v0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class e(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: e, pathData: List<PathNode>, fill: p0.S_2) {
            builder.builder.addPath(pathData, fill = fill.brush as Brush)
        }
    }
}
