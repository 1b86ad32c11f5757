// Adapter for a compiled-form call: R2.i.e(document, onClick, modifier, composer, changed) is the
// list page's document row (not in the first commit): the grid's document card,
// app.ui.screen.DocumentCardItem; R2.i.D(n) is Compose's n.sp (a TextUnit, packed as a long).
// R2.i.b caches the filter/sort bar's Rounded.SwapVert icon, built on first use.
package R2;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.documents.model.DocumentItem;
import app.ui.screen.PageGridItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i {
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    public static long D(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void e(DocumentItem document, Function1<? super String, Unit> onClick, Modifier modifier, Composer composer, int changed) {
        PageGridItemsKt.DocumentCardItem(document, onClick, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
