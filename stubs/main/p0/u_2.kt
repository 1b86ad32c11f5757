// Adapter for a compiled-form value: p0.u_2.b is Compose's Color.Black (packed).
package p0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()
}
