// Adapter for a compiled-form class: W.v_2 is Compose runtime's CompositionScopedCoroutineScopeCanceller
// (what rememberCoroutineScope remembers): it holds the scope (a) and cancels it when it leaves the
// composition.
package W;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class v_2 implements RememberObserver {
    public final CoroutineScope a;

    public v_2(CoroutineScope a) {
        this.a = a;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(a, null);
    }
}
