// Adapter for a compiled-form call: ea.d_2.a(darkTheme, dynamicColor, content) is the app's theme,
// which is not in the first commit; it hands on to Material 3's MaterialTheme with its default
// colours, shapes and typography (the two flags are not used).
package ea;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    @SuppressWarnings("unchecked")
    public static void a(boolean darkTheme, boolean dynamicColor,
            Object content, Composer composer, int changed) {
        // content is parameter 2 here (bits 7-9 of changed) and parameter 3 of MaterialTheme (bits 10-12).
        MaterialThemeKt.MaterialTheme(null, null, null, (Function2<Composer, Integer, Unit>) content, composer, ((changed >> 7) & 7) << 10, 7);
    }
}
