/*
 * Restartable Compose wrapper that calls PdfScreenContent.showPageList again with the callback,
 * model, content, modifier and arrangement captured at construction, passing along the composer it
 * is given.
 */
package app.renbetec.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.model.PdfContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final Function1<Object, Object> onAction;
    public final PdfContent model;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final Arrangement.HorizontalOrVertical arrangement;
    public final int changedBits;

    public ScreenWrapper(Function1<Object, Object> onAction, PdfContent model, ComposableLambda content, Modifier modifier, Arrangement.HorizontalOrVertical arrangement, int changedBits, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.model = model;
        this.content = content;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.changedBits = changedBits;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is only checked for null. The flags passed on come from the
        // captured changedBits instead.
        changed.getClass();
        // Bit 0 is set before updateChangedFlags, which marks this restart as forced, so
        // showPageList does not skip its content.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PdfScreenContent.showPageList(onAction, model, content, modifier, arrangement, composer, flags);
        return Unit.INSTANCE;
    }
}
