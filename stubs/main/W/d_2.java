// Adapter for a compiled-form call: W.d_2.T(setter, composer, value) is Compose runtime's inline
// Updater.set for a layout node; it does what Updater.set does (write when inserting or changed).
// W.d_2.y(composer) is rememberCoroutineScope's scope: EffectsKt.createCompositionCoroutineScope.
// W.d_2.X(changed) is the compiled form's updateChangedFlags (RecomposeScopeImplKt), which a
// composable lambda's restart calls on its stored changed bits.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void T(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) block);
        }
    }

    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static int X(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
