// Adapter for a compiled-form call: i0.a_2.d(composer, modifier) is Compose UI's
// materializeModifier; it hands on to ComposedModifierKt.materializeModifier.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
