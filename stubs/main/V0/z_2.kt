// Adapter for a compiled-form value: V0.z_2.c is Compose UI's FontWeight.Medium.
package V0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField
    val c: FontWeight = FontWeight.Medium
}
