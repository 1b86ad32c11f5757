// Adapter for a compiled-form call: T.l3_2.a(selectedTabIndex, modifier, containerColor,
// contentColor, indicator, divider, tabs, composer, changed) is Compose Material 3's TabRow; it hands
// on to TabRowKt.TabRow (its JVM name carries a suffix Java can't spell, so it is looked up), with a
// null modifier and a 0 content colour left to TabRow's defaults.
package T;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

public final class l3_2 {
    public static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (contentColor == 0L ? 8 : 0);
        try {
            for (Method method : TabRowKt.class.getMethods()) {
                if (method.getName().startsWith("TabRow-")) {
                    method.invoke(null, selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed, defaults);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("TabRow not found");
    }
}
