// Adapter for a compiled-form call: y.q_2.e(alignment, propagateMinConstraints) is Compose
// foundation's Box measure policy; it hands on to BoxKt.maybeCachedBoxMeasurePolicy.
// y.q_2.a(modifier, composer, changed) is the content-less Box(modifier); it hands on to BoxKt.Box.
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** y.q_2.f(alignment, propagateMinConstraints, composer, changed) is BoxKt.rememberBoxMeasurePolicy. */
    public static MeasurePolicy f(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
