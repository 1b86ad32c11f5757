// Adapter for a compiled-form call: com.google.android.play.core.appupdate.b_2.c(...) is Compose
// foundation's LazyColumn (modifier, state, contentPadding, reverseLayout, verticalArrangement,
// horizontalAlignment, flingBehavior, userScrollEnabled, content); it hands on to
// LazyDslKt.LazyColumn with the same changed and default bits.
// b_2.g(action, modifier, composer, changed) is a composable of an action and a modifier that is not
// identified (DelegatingContentLambda kind 0); it emits nothing.
// Not final: app.update.UpdateExecutorHolder extends it (the first commit has it so).
package com.google.android.play.core.appupdate;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class b_2 {
    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, (Function1<LazyListScope, Unit>) content, composer, changed, defaults);
    }

    /** b_2.r(configuration) keys a child's saved state (ScreenLambda2 kind 3) by its configuration's text. */
    public static Object r(Object configuration) {
        return String.valueOf(configuration);
    }

    public static void g(Object action, Modifier modifier, Composer composer, int changed) {}
}
