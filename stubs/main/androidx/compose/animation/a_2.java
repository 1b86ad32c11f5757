// Adapter for a compiled-form call: androidx.compose.animation.a_2.b(...) is AnimatedVisibility
// (visible, modifier, enter, exit, label, content); it hands on with the same changed and default
// bits.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) content, composer, changed, defaults);
    }
}
