// Adapter for a compiled-form call: y5.u0_2.c(changed, onDateClick, composer, modifier) is the date
// sheet's list of date choices (ScreenContent kind 8), which the first commit does not hold and
// which is not identified; it emits nothing.
package y5;

import androidx.compose.runtime.Composer;

public final class u0_2 {
    public static void c(int changed, Object onDateClick, Composer composer, Object modifier) {}
}
