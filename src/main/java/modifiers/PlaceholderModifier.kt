package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.ui2.SwitchableLambda

/**
 * The lists' loading placeholder (PlaceholderItems): while [visible], SwitchableLambda kind 0's
 * shimmering placeholder over a rounded shape.
 */
object PlaceholderModifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun placeholder(modifier: Modifier, visible: Boolean): Modifier =
        modifier.composed(factory = SwitchableLambda(0, RoundedCornerShape(8.dp), visible) as @Composable Modifier.() -> Modifier)
}
