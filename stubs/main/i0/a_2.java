// Adapter for a compiled-form call: i0.a_2.d(composer, modifier) is Compose UI's
// materializeModifier; it hands on to ComposedModifierKt.materializeModifier. i0.a_2.b(modifier,
// inspectorInfo, factory) is Modifier.composed: ComposedModifierKt.composed.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
