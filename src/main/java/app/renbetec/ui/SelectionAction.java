/*
 * Click handler that either launches a pager coroutine or clears a flag and reports a chosen
 * index. With the scope constructor, modes 0 to 3 each launch a different coroutine on the stored
 * scope, passing the pager state and index. The three-argument constructor sets mode 4, which
 * takes the default branch.
 */
package app.renbetec.ui;

import app.search.PageLoadAction;

public final class SelectionAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object state;

    public SelectionAction(int index, kotlin.jvm.functions.Function1 target, androidx.compose.runtime.MutableState state) {
        mode = 4;
        this.target = target;
        this.index = index;
        this.state = state;
    }

    /**
     * Here target holds the scope; with the other constructor it holds a Function1, so its cast in
     * invoke depends on the mode.
     */
    public SelectionAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState state, int index, int mode) {
        this.mode = mode;
        target = scope;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                coroutines.Launcher.INSTANCE.launch((kotlinx.coroutines.CoroutineScope) target, null, null, new RunTabSwitchCoroutine((androidx.compose.foundation.pager.PagerState) state, index, null), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                coroutines.Launcher.INSTANCE.launch((kotlinx.coroutines.CoroutineScope) target, null, null, new PageLoadAction((androidx.compose.foundation.pager.PagerState) state, index, null), 3);
                return kotlin.Unit.INSTANCE;
            case 2:
                coroutines.Launcher.INSTANCE.launch((kotlinx.coroutines.CoroutineScope) target, null, null, new refresh.ScrollToTabCoroutine((androidx.compose.foundation.pager.PagerState) state, index, null), 3);
                return kotlin.Unit.INSTANCE;
            case 3:
                coroutines.Launcher.INSTANCE.launch((kotlinx.coroutines.CoroutineScope) target, null, null, new sync.ScrollToTabCoroutine((androidx.compose.foundation.pager.PagerState) state, index, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) state).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function1) target).invoke(Integer.valueOf(index));
                return kotlin.Unit.INSTANCE;
        }
    }
}
