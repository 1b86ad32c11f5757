// Adapter for a compiled-form call: J2.c_2.f(option, onClick, modifier, extra, composer, changed)
// is a sorting sheet's option row (ScreenContent kind 11), not in the first commit and not
// identified; it shows the option's text (T.r3_2) and passes no click on.
package J2;

import androidx.compose.runtime.Composer;

public final class c_2 {
    public static void f(Object option, Object onClick, Object modifier, Object extra, Composer composer, int changed) {
        T.r3_2.b(String.valueOf(option), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
