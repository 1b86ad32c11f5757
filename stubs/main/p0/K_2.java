// Adapter for a compiled-form call: p0.K_2.d(argb) is Compose UI's Color(Long) as compiled code holds
// it, the packed colour value; it hands on to ColorKt.Color.
package p0;

import androidx.compose.ui.graphics.ColorKt;

public final class K_2 {
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
