// Adapter for a compiled-form name: A.H_2.b is Compose foundation's LazyGridItemSpanScopeImpl, the
// one span scope a lazy grid hands its span lambdas (private in the library: read by reflection).
package A

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object H_2 {
    @JvmField
    val b: LazyGridItemSpanScope =
        reflection.field(
            Class.forName("androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider\$LazyGridItemSpanScopeImpl"),
            "INSTANCE",
        ).get(null) as LazyGridItemSpanScope
}
