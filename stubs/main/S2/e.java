// Adapter for a compiled-form call: S2.e.l(scope, notifications, loading, onItem, onRefresh,
// modifier, composer, changed) is the notifications page's list of one tab (not in the first commit;
// app.search.NotificationTabList).
package S2;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.search.DocumentListKt;
import app.search.NotificationItemHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e {
    public static void l(PagerScope scope, List<?> notifications, boolean loading, NotificationItemHandler onItem,
            Function0<Unit> onRefresh, Modifier modifier, Composer composer, int changed) {
        DocumentListKt.NotificationTabList(scope, notifications, loading, onItem, onRefresh,
                modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
