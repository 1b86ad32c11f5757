// Adapter for a compiled-form value: I0.p_2.k is Compose UI's NoInspectorInfo (the inspector info
// that composed modifiers take outside inspection).
package I0;

import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static final Function1<?, ?> k = InspectableValueKt.getNoInspectorInfo();
}
