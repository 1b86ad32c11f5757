// Adapter for a compiled-form call: B.P.b(pageCount, composer) is Compose foundation's
// rememberPagerState(pageCount = ...) with the other arguments left at their defaults.
package B;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class P {
    public static PagerState b(Function0<Integer> pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }
}
