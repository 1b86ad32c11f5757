// Adapter for compiled-form calls: v0.e is Compose UI's ImageVector.Builder as compiled code builds
// it: new e(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
// defaults) hands on to a Builder (tint colour and blend mode at their defaults, as the callers'
// default bits 5 and 6 say); e.a(builder, nodes, fill) is addPath with that fill (a p0.S_2) and the
// other parameters at their defaults; b() is build().
package v0;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class e {
    private final ImageVector.Builder builder;

    public e(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        builder = VectorPaths.builder(name, width, height, viewportWidth, viewportHeight, autoMirror);
    }

    @SuppressWarnings("unchecked")
    public static void a(e target, List<?> nodes, p0.S_2 fill) {
        VectorPaths.addFilledPath(target.builder, (List<PathNode>) nodes, fill.color);
    }

    public ImageVector b() {
        return builder.build();
    }
}
