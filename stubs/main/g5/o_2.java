// Adapter for compiled-form calls: g5.o_2.g(state) is the bottom panel's content (ScreenContent kind
// 3), not in the first commit and not identified; it emits nothing. g5.o_2.e(url, modifier,
// contentDescription, imageLoader, composer, changed, defaults) is the app's RemoteImage (a profile's
// avatar, ScreenContent kind 5), the same parameters and default bits.
package g5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.common.RemoteImageKt;
import coil.ImageLoader;

public final class o_2 {
    public static void g(Object state, Composer composer, int changed) {}

    public static void e(String url, Modifier modifier, String contentDescription, ImageLoader imageLoader, Composer composer, int changed, int defaults) {
        RemoteImageKt.RemoteImage(url, modifier, contentDescription, imageLoader, composer, changed, defaults);
    }
}
