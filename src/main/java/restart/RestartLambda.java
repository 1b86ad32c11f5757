package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.renbetec.ui.PdfScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kz.talrolor.impl.PdfReaderActivity;

/**
 * showTopBar's restart: re-invokes it with the captured arguments, as ScreenWrapper does for
 * showPageList (the flags come from the stored changedBits with the lowest bit always set).
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final PdfReaderActivity.ARGS pdfFile;
    public final Function0<?> onBackClick;
    public final Modifier modifier;
    public final int changedBits;
    public final int mode;

    public RestartLambda(PdfReaderActivity.ARGS pdfFile, Function0<?> onBackClick, Modifier modifier, int changedBits, int mode) {
        this.pdfFile = pdfFile;
        this.onBackClick = onBackClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        PdfScreenContent.showTopBar(pdfFile, onBackClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
