// Adapter for a compiled-form call: N6.l_2.d(component, modifier, _, composer, changed) is
// the list page's status dialog (not in the first commit; app.ui.dialogs.StatusDialog).
package N6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.ActionComponent;
import app.ui.dialogs.PageDialogsKt;

public final class l_2 {
    public static void d(ActionComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.StatusDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
