// Adapter for a compiled-form call: y.e.b(composer, modifier) is Compose foundation's Spacer; it
// hands on to SpacerKt.Spacer.
package y;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e {
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
