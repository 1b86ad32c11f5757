package kz.talrolor.impl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.document2.ReaderArgsAction;
import app.renbetec.ui.PdfScreenContent;

public final class PdfReaderContent implements Function2 {
    public final PdfReaderActivity activity;

    public PdfReaderContent(PdfReaderActivity pdfReaderActivity) {
        this.activity = pdfReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of obj2 equal 2 and getSkipping() returns true (e.g.
        // 6 & 3 = 2); in that case only skipToGroupEnd() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PdfReaderActivity pdfReaderActivity = this.activity;
            PdfReaderActivity.ARGS args = (PdfReaderActivity.ARGS) pdfReaderActivity.readerArgs.getValue();
            composer.startReplaceGroup(-286757711);
            // the action is remembered and only rebuilt when the activity changes
            boolean changed = composer.changed(pdfReaderActivity);
            Object action = composer.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new ReaderArgsAction(pdfReaderActivity, 1);
                composer.updateRememberedValue(action);
            }
            Function0 onAction = (Function0) action;
            composer.endReplaceGroup();
            // The args come from readerArgs at the time of this call, so a later value shows only
            // when invoke runs again.
            PdfScreenContent.showTopBar(args, onAction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
