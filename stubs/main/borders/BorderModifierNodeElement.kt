// Adapter for a compiled-form call: BorderModifierNodeElement(width, brush, shape) is Compose
// foundation's border element (internal to foundation; its width a Dp held as a Float); it hands on
// to Modifier.border(width.dp, brush, shape), which builds that element.
package borders

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
