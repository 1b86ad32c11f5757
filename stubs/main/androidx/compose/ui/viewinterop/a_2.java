// Adapter for a compiled-form call: androidx.compose.ui.viewinterop.a_2.b(factory, modifier,
// update) is Compose UI's AndroidView; it hands on to AndroidView_androidKt.AndroidView (a null
// update is left to AndroidView's default).
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static void b(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1<Context, View>) factory, modifier,
                (Function1<View, Unit>) update, composer, changed, update == null ? 4 : 0);
    }
}
