// Adapter for compiled-form calls: z0.c_2.c(component, modifier, _, composer, changed) is
// the list page's filters dialog (app.ui.dialogs.FiltersDialog).
// z0.c_2.i(tabsComponent, modifier) is the main root's document list child, the main tabs
// (ScreenContent's last kind); it hands on to main.tabs.MainTabsContent with the tabs component's
// document click. z0.c_2.d(filterComponent, modifier) is the filter sheet's body (ScreenContent
// kind 10): app.ui.dialogs.FilterSheetBody. z0.c_2.L is stringResource.
// z0.c_2.a_3 caches the filter/sort bar's Outlined.FilterAlt icon, built on first use.
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.FiltersDialogComponent;
import app.ui.dialogs.PageDialogsKt;
import main.tabs.DefaultMainTabsComponent;
import main.tabs.MainTabsContentKt;

public final class c_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector a_3;

    public static void c(FiltersDialogComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.FiltersDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }

    public static void i(Object component, Modifier modifier, Composer composer, int changed) {
        DefaultMainTabsComponent tabs = (DefaultMainTabsComponent) component;
        MainTabsContentKt.MainTabsContent(tabs, modifier, tabs.getOnDocumentClick(), composer, changed, modifier == null ? 2 : 0);
    }

    public static void d(Object filterComponent, Modifier modifier, Composer composer, int changed) {
        PageDialogsKt.FilterSheetBody((FiltersDialogComponent) filterComponent, composer, changed);
    }

    /** z0.c_2.L(id, composer) is Compose's stringResource(id). */
    public static String L(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
