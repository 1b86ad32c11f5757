// Adapter for a compiled-form call: wc.b_2.a(null, content) is a wrapper composable that is not in
// the first commit and not identified; it hands on to its content alone.
package wc;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    @SuppressWarnings("unchecked")
    public static void a(Object first, Object content, Composer composer, int changed) {
        ((Function2<Composer, Integer, Unit>) content).invoke(composer, 0);
    }
}
