// Adapter for a compiled-form call: y.e0_2(start, top, end, bottom) is Compose foundation's
// PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class e0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
