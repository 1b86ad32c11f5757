// Adapter for compiled-form values: p0.u_2's fields are Compose UI's Color constants as compiled
// code holds them, packed values: b Color.Black, d Color.White (the shimmer's highlight in
// SwitchableLambda; which constant d is, is a guess); b(color, alpha) is Color.copy(alpha).
package p0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val d: Long = Color.White.value.toLong()

    /** u_2.b(color, alpha) is Color.copy(alpha = alpha) on a packed colour. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
