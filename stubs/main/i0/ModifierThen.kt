// Adapter for a compiled-form call: modifier.i0(other) is Compose UI's Modifier.then(other).
package i0

import androidx.compose.ui.Modifier

fun Modifier.i0(other: Modifier): Modifier = then(other)
