// Adapter for a compiled-form call: z0.c_2.c(component, modifier, _, composer, changed) is
// the list page's filters dialog (not in the first commit; app.ui.dialogs.FiltersDialog).
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.StatefulComponent;
import app.ui.dialogs.PageDialogsKt;

public final class c_2 {
    public static void c(StatefulComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.FiltersDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
