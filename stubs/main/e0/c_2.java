// Adapter for a compiled-form call: e0.c_2.c(key, block, composer) is Compose runtime's
// rememberComposableLambda (tracked); it hands on to ComposableLambdaKt.rememberComposableLambda.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** e0.c_2.b(key, block, composer) is the same, untracked-free form: ComposableLambdaKt.composableLambda. */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
