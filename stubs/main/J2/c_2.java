// Adapter for a compiled-form call: J2.c_2.e(component, modifier, _, composer, changed) is
// the list page's sorting dialog (not in the first commit; app.ui.dialogs.SortingDialog).
package J2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.ListComponent;
import app.ui.dialogs.PageDialogsKt;

public final class c_2 {
    public static void e(ListComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.SortingDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
