// Adapter for compiled-form values: V0.z_2.c is Compose UI's FontWeight.Medium, d the next one up,
// FontWeight.SemiBold.
package V0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField
    val c: FontWeight = FontWeight.Medium

    @JvmField
    val d: FontWeight = FontWeight.SemiBold
}
