// Adapter for compiled-form calls: androidx.compose.foundation.layout.c_2.c(modifier, fraction) is
// Compose foundation's Modifier.fillMaxWidth(fraction); c_2.d(modifier, height) is
// Modifier.height(height.dp) (its JVM name carries a suffix Java can't spell).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** c_2.b is the whole-size fill (fillMaxSize()); c_2.l(modifier, size) is size(size.dp). */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
