package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The lists' loading placeholder (PlaceholderItems): while [visible], a plain grey rounded block. */
object PlaceholderModifier {
    @JvmStatic
    fun placeholder(modifier: Modifier, visible: Boolean): Modifier =
        if (visible) modifier.background(Color.LightGray, RoundedCornerShape(8.dp)) else modifier
}
