// Adapter for a compiled-form call: j5.b_2.g(component, documentScreen, modifier) is the app's
// MainRootContent (kz.talvalin.idocs); it hands on to it with the same changed bits.
package j5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kz.talvalin.idocs.MainRootContentKt;
import main.document.DefaultMainRootComponent;

public final class b_2 {
    public static void g(DefaultMainRootComponent component, Object documentScreen, Modifier modifier, Composer composer, int changed) {
        MainRootContentKt.MainRootContent(component, documentScreen, modifier, composer, changed);
    }
}
