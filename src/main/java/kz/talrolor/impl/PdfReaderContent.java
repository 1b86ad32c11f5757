package kz.talrolor.impl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.document2.ReaderArgsAction;
import app.renbetec.ui.PdfScreenContent;

public final class PdfReaderContent implements Function2 {
    public final PdfReaderActivity activity;

    public PdfReaderContent(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two bits of changed equal 2 and getSkipping() returns true (e.g.
        // 6 & 3 = 2); in that case only skipToGroupEnd() is called.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            PdfReaderActivity.ARGS args = activity.readerArgs.getValue();
            composer.startReplaceGroup(-286757711);
            // the action is remembered and only rebuilt when the activity changes
            boolean activityChanged = composer.changed(activity);
            Object action = composer.rememberedValue();
            if (activityChanged || action == Composer.Companion.getEmpty()) {
                action = new ReaderArgsAction(activity, 1);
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
