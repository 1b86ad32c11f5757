// Adapter for compiled-form calls: y5.u0_2.R(id, composer) is Compose's painterResource(id);
// y5.u0_2.s(flow, composer) is Compose runtime's
// StateFlow.collectAsState(); y5.u0_2.p(modifier, shape) is Compose UI's Modifier.clip(shape); y5.u0_2.b(component, modifier, _, composer, changed) is the list page's
// date dialog (not in the first commit; app.ui.dialogs.DateDialog). y5.u0_2.c(changed, onDateClick,
// composer, modifier) is the date sheet's body (ScreenContent kind 8), which the first commit does not
// hold and which is not identified: app.ui.dialogs.DateRangeBody.
package y5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.dialogs.DateDialogComponent;
import app.ui.dialogs.PageDialogsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class u0_2 {
    public static Painter R(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static <T> State<T> s(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static void b(DateDialogComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.DateDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }

    public static Modifier p(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void c(int changed, Object onDateClick, Composer composer, Object modifier) {
        PageDialogsKt.DateRangeBody((kotlin.jvm.functions.Function1<?, ?>) onDateClick, composer, changed);
    }
}
