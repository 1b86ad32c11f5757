// Adapter for compiled-form calls: androidx.compose.foundation.layout.a_2 is Compose foundation's
// PaddingKt: h(modifier, paddingValues) is padding(paddingValues); k(modifier, horizontal, vertical,
// defaults) is padding(horizontal, vertical) with the defaults' bits (1: horizontal, 2: vertical)
// taking 0.dp (R8 unboxed the Dps to floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** a_2.i(modifier, all) is padding(all.dp); a_2.j(modifier, horizontal, vertical) is padding(horizontal.dp, vertical.dp). */
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** a_2.m(modifier, start, top, end, bottom, defaults): padding with the sides the defaults' bits mark at 0.dp. */
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
