// Part of the v0.e adapter: ImageVector.Builder's constructor and addPath take Dp and Color values,
// which Java can't pass; these hand them on.
package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object VectorPaths {
    @JvmStatic
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    @JvmStatic
    fun addFilledPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Long) {
        builder.addPath(pathData = nodes, fill = SolidColor(Color(fill.toULong())))
    }
}
