/*
 * Wraps one of two actions on a PdfReaderActivity as a no-argument function, chosen by the action
 * code given at construction.
 */
package app.document2;

import kotlin.Unit;

import android.os.Parcelable;

import kz.talrolor.impl.PdfReaderActivity;

import kotlin.jvm.functions.Function0;

// 0 — чтение аргументов из Intent, иначе — закрытие активности
public final class ReaderArgsAction implements Function0 {
    public final int action;
    public final PdfReaderActivity activity;

    public ReaderArgsAction(PdfReaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("ARGS");
                    // Code 0 reads the Parcelable stored under the "ARGS" intent extra. A missing
                    // extra throws instead of returning null, so callers get a non-null ARGS or an
                    // exception.
                    if (parcelableExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (PdfReaderActivity.ARGS) parcelableExtra;
                }
            // Any code other than 0 closes the activity and returns Unit.
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
