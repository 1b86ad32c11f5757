package kz.talrolor.impl;

import B7.B_2;

import O7.a_2;
import O7.n_2;

import W.k_2;
import W.o_2;

import app.document2.ReaderArgsAction;
import app.renbetec.ui.PdfScreenContent;

public final class PdfReaderContent implements n_2 {
    public final PdfReaderActivity activity;

    public PdfReaderContent(PdfReaderActivity pdfReaderActivity) {
        this.activity = pdfReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // The body runs unless the low two bits of obj2 equal 2 and z() returns true (e.g. 6 & 3 =
        // 2); in that case only N() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
            PdfReaderActivity pdfReaderActivity = this.activity;
            PdfReaderActivity.ARGS args = (PdfReaderActivity.ARGS) pdfReaderActivity.readerArgs.getValue();
            composer.T(-286757711);
            // the action is remembered and only rebuilt when the activity changes
            boolean changed = composer.h(pdfReaderActivity);
            Object action = composer.I();
            if (changed || action == k_2.a) {
                action = new ReaderArgsAction(pdfReaderActivity, 1);
                composer.d0(action);
            }
            a_2 onAction = (a_2) action;
            composer.q(false);
            // The args come from readerArgs at the time of this call, so a later value shows only
            // when invoke runs again.
            PdfScreenContent.showTopBar(args, onAction, null, composer, 0);
        } else {
            composer.N();
        }
        // Both branches return the same B_2.a.
        return B_2.a;
    }
}
