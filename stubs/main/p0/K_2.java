// Adapter for a compiled-form call: p0.K_2.d(argb) is Compose UI's Color(Long) as compiled code holds
// it, the packed colour value; it hands on to ColorKt.Color. p0.K_2.a is Compose UI's RectangleShape.
package p0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class K_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
