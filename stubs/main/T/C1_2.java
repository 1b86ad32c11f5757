// Adapter for a compiled-form call: T.C1_2.a(onClick, modifier, enabled, shape, colors, elevation,
// border, contentPadding, interactionSource, content, composer, changed, defaults) is Compose
// Material 3's Button; it hands on to ButtonKt.Button with the same changed and default bits.
// T.C1_2.e(modifier, thickness, color, composer, changed, defaults) is HorizontalDivider (looked up:
// its JVM name carries a suffix Java can't spell).
// T.C1_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
// defaults) is Material 3's IconButton; it hands on to IconButtonKt.IconButton alike.
package T;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class C1_2 {
    @SuppressWarnings("unchecked")
    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            for (java.lang.reflect.Method method : DividerKt.class.getMethods()) {
                if (method.getName().startsWith("HorizontalDivider-")) {
                    method.invoke(null, modifier, thickness, color, composer, changed, defaults);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("HorizontalDivider not found");
    }

    /** The same divider with a whole-dp thickness. */
    public static void e(Modifier modifier, int thickness, long color, Composer composer, int changed, int defaults) {
        e(modifier, (float) thickness, color, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void f(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, colors, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
