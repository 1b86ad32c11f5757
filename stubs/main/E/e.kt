// Adapter for a compiled-form call: E.e.b(topStart, topEnd, bottomEnd, bottomStart, defaults) is
// Compose foundation's RoundedCornerShape(Dp, Dp, Dp, Dp); the corners that the defaults' bits mark
// (1, 2, 4, 8 in that order) take 0.dp, as RoundedCornerShape's own defaults do.
package E

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e {
    /** E.e.a(size) is RoundedCornerShape(size.dp); with an Int, RoundedCornerShape(percent). */
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp,
            if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )

    /** E.e.a is CircleShape. */
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
