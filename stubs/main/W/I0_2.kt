// Adapter for compiled-form calls: W.I0_2 is Compose's PathBuilder (its node list a_3): j moveTo,
// h lineTo, i lineToRelative, f horizontalLineTo, g horizontalLineToRelative, m verticalLineTo,
// n verticalLineToRelative, e curveToRelative, c close.
package W

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class I0_2(capacity: Int, unused: Boolean) {
    private val builder = PathBuilder()

    val a_3: List<PathNode> get() = builder.nodes

    fun j(x: Float, y: Float) { builder.moveTo(x, y) }
    fun h(x: Float, y: Float) { builder.lineTo(x, y) }
    fun i(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun f(x: Float) { builder.horizontalLineTo(x) }
    fun g(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun m(y: Float) { builder.verticalLineTo(y) }
    fun n(dy: Float) { builder.verticalLineToRelative(dy) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun c() { builder.close() }
}
