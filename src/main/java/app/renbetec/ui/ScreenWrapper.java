package app.renbetec.ui;

import app.model.PdfContent;
import ui.layout.alignment.Modifier;

/**
 * Re-invokes showPageList with the captured arguments. The incoming changed value is only checked
 * to be a non-null Integer. The flags come from the stored changedBits with the lowest bit always
 * set.
 */
public final class ScreenWrapper implements functions.Function2 {
    public final int mode;
    public final functions.Callback onAction;
    public final PdfContent model;
    public final composition.ComposableContent content;
    public final Modifier shape;
    public final layout.BoxWithConstraintsScope colors;
    public final int changedBits;

    public ScreenWrapper(functions.Callback onAction, PdfContent model, composition.ComposableContent content, Modifier shape, layout.BoxWithConstraintsScope colors, int changedBits, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.model = model;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        runtime.Composer composer1 = (runtime.Composer) composer;
        ((Integer) changed).getClass();
        int flags = runtime.ComposeRuntime.updateChangedFlags(changedBits | 1);
        PdfScreenContent.showPageList(onAction, model, content, shape, colors, composer1, flags);
        return core.Unit.INSTANCE;
    }
}
