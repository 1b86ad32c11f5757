// Adapter for a compiled-form value: D3.b_2.a is the placeholder library's shimmer animation spec
// (PlaceholderDefaults.shimmerAnimationSpec, a lazy value in the compiled form: a.getValue()).
package D3

import androidx.compose.animation.core.InfiniteRepeatableSpec
import io.github.fornewid.placeholder.foundation.PlaceholderDefaults

object b_2 {
    @JvmField
    val a: ShimmerSpec = ShimmerSpec()

    class ShimmerSpec {
        fun getValue(): InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec
    }
}
