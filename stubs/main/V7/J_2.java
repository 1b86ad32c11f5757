// Stand-in for two of the app's composables that are not in the first commit: V7.J_2.m and
// V7.J_2.e, called at the top of the main root's content (by MAP C, the notification and storage
// permission requests). They emit nothing here.
package V7;

import androidx.compose.runtime.Composer;

public final class J_2 {
    public static void m(int changed, Composer composer) {}

    public static void e(int changed, Composer composer) {}
}
