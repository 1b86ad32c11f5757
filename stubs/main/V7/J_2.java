// Adapter for compiled-form calls at the top of the main root's content (RootContentLambda kind 0).
// V7.J_2.m is the main root's permission request (by MAP C: ServiceFactory kind 1's notification
// and storage permissions, the grant kept by StateSetterLambda kind 0); it hands on to
// permissions.PermissionRequest. V7.J_2.e is not in the first commit and not identified; it emits
// nothing. V7.J_2.g(title, modifier) is a list header's title (ScreenContent kind 4), not in the
// first commit either; it shows the title as Material 3's Text (T.r3_2).
package V7;

import androidx.compose.runtime.Composer;
import permissions.PermissionRequestKt;

public final class J_2 {
    public static void m(int changed, Composer composer) {
        PermissionRequestKt.PermissionRequest(composer, changed);
    }

    public static void e(int changed, Composer composer) {}

    public static void g(String title, Object modifier, Composer composer, int changed) {
        T.r3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
