// Adapter for compiled-form calls: W.I0_2 is Compose UI's PathBuilder as compiled code drives it:
// j moveTo, h lineTo, i lineToRelative, f horizontalLineTo, g horizontalLineToRelative, m verticalLineTo,
// n verticalLineToRelative, d curveTo, e curveToRelative, l reflectiveCurveToRelative, c close; a_3 holds
// the built nodes.
// The constructor's arguments (a capacity and a flag in the compiled form) don't change the path.
package W;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class I0_2 {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a_3 = builder.getNodes();

    public I0_2(int capacity, boolean flag) {}

    public void j(float x, float y) { builder.moveTo(x, y); }

    public void h(float x, float y) { builder.lineTo(x, y); }

    public void i(float dx, float dy) { builder.lineToRelative(dx, dy); }

    public void f(float x) { builder.horizontalLineTo(x); }

    public void g(float dx) { builder.horizontalLineToRelative(dx); }

    public void m(float y) { builder.verticalLineTo(y); }

    public void n(float dy) { builder.verticalLineToRelative(dy); }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void c() { builder.close(); }
}
