// Adapter for compiled-form calls: J2.c_2.e(component, modifier, _, composer, changed) is
// the list page's sorting dialog (not in the first commit; app.ui.dialogs.SortingDialog).
// J2.c_2.f(option, onClick, modifier, extra, composer, changed) is a sorting sheet's option row
// (ScreenContent kind 11), not in the first commit and not identified: app.ui.dialogs.SortingRow. J2.c_2.E(pagerState, tabPositions) is a tab row indicator's offset
// that follows the pager (TabIndicatorContent kinds 0 and 3), not in the first commit and not
// identified; it is written from that caller in PagerIndicator.kt.
// J2.c_2.C() is an icon (an ImageVector) that ImageLoadingContent draws in an image's slot; which
// icon it is, is not identified: Material's outlined Image icon stands for it.
// J2.c_2.F(visitor, annotation, annotationType) is kotlin-reflect's private
// ReflectClassStructure.processAnnotationArguments (ComposeUtils.readKotlinClass), called by reflection.
package J2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui3.SortingDialogComponent;
import app.ui.dialogs.PageDialogsKt;

public final class c_2 {
    public static Modifier E(PagerState pagerState, java.util.List<TabPosition> tabPositions) {
        return PagerIndicatorKt.pagerIndicatorOffset(pagerState, tabPositions);
    }

    public static void e(SortingDialogComponent component, Modifier modifier, Object unused, Composer composer, int changed) {
        PageDialogsKt.SortingDialog(component, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }

    public static void f(Object option, Object onClick, Object modifier, Object extra, Composer composer, int changed) {
        PageDialogsKt.SortingRow((app.filters.model.SortingOption) option, (kotlin.jvm.functions.Function1<?, ?>) onClick, composer, changed);
    }

    public static ImageVector C() {
        return ImageKt.getImage(Icons.Outlined.INSTANCE);
    }

    public static void F(Object visitor, Object annotation, Object annotationType) {
        try {
            Class<?> structure = Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure");
            for (java.lang.reflect.Method method : structure.getDeclaredMethods()) {
                if (method.getName().equals("processAnnotationArguments")) {
                    method.setAccessible(true);
                    method.invoke(structure.getField("INSTANCE").get(null), visitor, annotation, annotationType);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
