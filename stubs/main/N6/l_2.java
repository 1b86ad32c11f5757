// Adapter for a compiled-form call: N6.l_2.d(component, modifier, _, composer, changed) is
// the list page's status dialog (not in the first commit; app.ui.dialogs.StatusDialog). L(error) is
// RxJava 2's RxJavaPlugins.onError (za.ViewModelFactory, the default error consumer).
package N6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.StatusDialogComponent;
import app.ui.dialogs.PageDialogsKt;

public final class l_2 {
    public static void d(StatusDialogComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.StatusDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }

    public static void L(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
