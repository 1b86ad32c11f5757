// Adapter for a compiled-form call: A.c_2(packed) is Compose foundation's GridItemSpan over its
// packed value (the line span; its constructor is internal, so it hands on to GridItemSpan(span)).
package A

import androidx.compose.foundation.lazy.grid.GridItemSpan

fun c_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())
