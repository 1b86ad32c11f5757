// Adapter for a compiled-form call: oc.b_2.f(component, modifier, _, composer, changed, defaults) is
// the list page's document list (not in the first commit; app.search.DocumentList).
package oc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.search.DocumentListKt;
import app.ui.filters.DefaultPageScreenComponent;

public final class b_2 {
    public static void f(DefaultPageScreenComponent component, Modifier modifier, Object unused, Composer composer, int changed, int defaults) {
        DocumentListKt.DocumentList(component, modifier == null ? Modifier.Companion : modifier, composer, changed & 0x7e);
    }
}
