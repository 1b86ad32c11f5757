// Adapter for compiled-form calls not in the first commit and not identified: g5.o_2.g(state) is
// the bottom panel's content (ScreenContent kind 3); it emits nothing. g5.o_2.e(url, modifier,
// contentDescription, imageLoader) draws a profile's avatar image from its URL (ScreenContent kind
// 5); the image library it uses is not on the class path (see Fb.d_2), so it emits nothing.
package g5;

import androidx.compose.runtime.Composer;

public final class o_2 {
    public static void g(Object state, Composer composer, int changed) {}

    public static void e(Object url, Object modifier, Object contentDescription, Object imageLoader, Composer composer, int changed, int defaults) {}
}
