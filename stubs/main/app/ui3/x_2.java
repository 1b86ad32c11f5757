// Adapter for a compiled-form call: app.ui3.x_2.b(component, modifier, _, composer, changed) is
// the list page's person dialog (app.ui.dialogs.UsersDialog).
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.UsersDialogComponent;
import app.ui.dialogs.PageDialogsKt;

public final class x_2 {
    public static void b(UsersDialogComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.UsersDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
