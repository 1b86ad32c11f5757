// Adapter for a compiled-form call: androidx.compose.animation.b_2.a(modifier) is Compose
// animation's Modifier.animateContentSize() with its defaults.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
