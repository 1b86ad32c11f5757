package app.renbetec.ui;

import app.search.PageLoadAction;

/**
 * Tab-click action chosen by mode. Modes 0–3 need the view-model constructor and launch one page
 * coroutine with the tab state and position. Any other mode needs the callback constructor.
 */
public final class SelectionAction implements functions.Function0 {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object state;

    /**
     * Always mode 4, so invoke takes the default branch.
     */
    public SelectionAction(int index, functions.Callback target, runtime.MutableState state) {
        mode = 4;
        this.target = target;
        this.index = index;
        this.state = state;
    }

    public SelectionAction(scopes.DocViewModel viewModel, tabs.TabState state, int index, int mode) {
        this.mode = mode;
        target = viewModel;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int action = mode;
        int position = index;
        Object stateHolder = state;
        Object receiver = target;
        switch (action) {
            case 0:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) receiver, null, null, new RunTabSwitchCoroutine((tabs.TabState) stateHolder, position, null), 3);
                return core.Unit.INSTANCE;
            case 1:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) receiver, null, null, new PageLoadAction((tabs.TabState) stateHolder, position, null), 3);
                return core.Unit.INSTANCE;
            case 2:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) receiver, null, null, new refresh.PageRefreshCoroutine((tabs.TabState) stateHolder, position, null), 3);
                return core.Unit.INSTANCE;
            case 3:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) receiver, null, null, new sync.PageSyncCoroutine((tabs.TabState) stateHolder, position, null), 3);
                return core.Unit.INSTANCE;
            // The state is set to false before the callback receives the position, so the callback
            // already sees it cleared.
            default:
                ((runtime.MutableState) stateHolder).setValue(Boolean.FALSE);
                ((functions.Callback) receiver).invoke(Integer.valueOf(position));
                return core.Unit.INSTANCE;
        }
    }
}
