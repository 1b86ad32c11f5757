// Adapter for compiled-form calls: androidx.compose.foundation.layout.c_2 is Compose foundation's
// SizeKt: c(modifier, fraction) is fillMaxWidth, d(modifier, height) is height (R8 unboxed the Dp
// to its float).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
