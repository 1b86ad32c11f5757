// Adapter for a compiled-form call: a.a_2.i(onClick, message, action, modifier) is the app's update
// banner (not in the first commit; app.update.UpdateBanner); it hands on with the same changed bits.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.update.UpdateBannerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static void i(Object onClick, String message, String action, Modifier modifier, Composer composer, int changed) {
        UpdateBannerKt.UpdateBanner((Function0<Unit>) onClick, message, action, modifier, composer, changed);
    }
}
