// Adapter for a compiled-form call: D3.f_2(highlightColor, animationSpec, progressForMaxAlpha) is the
// placeholder library's shimmer highlight (its class is private to the library); it hands on to
// PlaceholderHighlight.shimmer, the colour a packed value.
package D3

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.shimmer

fun f_2(highlightColor: Long, animationSpec: InfiniteRepeatableSpec<Float>, progressForMaxAlpha: Float): PlaceholderHighlight =
    PlaceholderHighlight.shimmer(Color(highlightColor.toULong()), animationSpec, progressForMaxAlpha)
