/*
 * Cancellable handle that removes one stored callback from the view container's handler when
 * cancel() is called.
 */
package app.ui.callbacks;

import core.Cancellable;
import core.OpenDocumentZupAction;

public final class DelayedCallbackCanceller implements Cancellable {
    public final ViewContainer view;
    public final OpenDocumentZupAction callback;

    public DelayedCallbackCanceller(ViewContainer view, OpenDocumentZupAction callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        // Removal targets this exact callback object, so the handle only undoes posts of the
        // instance it was built with.
        view.handler.removeCallbacks(callback);
    }
}
