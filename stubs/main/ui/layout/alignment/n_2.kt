// Adapter for a compiled-form value: ui.layout.alignment.n_2.a is Compose UI's Modifier (the empty
// Modifier.Companion), as i0.n_2.a.
package ui.layout.alignment

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
