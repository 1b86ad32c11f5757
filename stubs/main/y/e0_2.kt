// Adapter for a compiled-form call: y.e0_2(start, top, end, bottom) is Compose foundation's
// PaddingValues(start.dp, top.dp, end.dp, bottom.dp); e0_2(values) wraps given PaddingValues.
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class e0_2(values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
