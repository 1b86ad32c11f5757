// Adapter for a compiled-form call: g5.n_2.c(state, modifier, contentPadding, pageSize,
// beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled,
// reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent, composer, changed,
// changed1, defaults) is Compose foundation's HorizontalPager; it hands on to PagerKt.HorizontalPager
// (its JVM name carries a suffix Java can't spell, so it is looked up) with the same bits; the page's
// nodes go into a Column (PageColumn.kt).
// g5.n_2.E(modifier, visible, color, shape, highlight) is the placeholder library's
// Modifier.placeholder (Placeholders.kt).
package g5;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight;
import java.lang.reflect.Method;

public final class n_2 {
    public static void c(PagerState state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, boolean reverseLayout,
            Object key, Object pageNestedScrollConnection, Object snapPosition, Object pageContent, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            for (Method method : PagerKt.class.getMethods()) {
                if (method.getName().startsWith("HorizontalPager-")) {
                    method.invoke(null, state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
                            verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
                            snapPosition, PageColumnKt.pageInColumn(pageContent), composer, changed, changed1, defaults);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("HorizontalPager not found");
    }

    public static Modifier E(Modifier modifier, boolean visible, Object color, Shape shape, PlaceholderHighlight highlight) {
        return Placeholders.placeholder(modifier, visible, color, shape, highlight);
    }
}
