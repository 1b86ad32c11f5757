/*
 * Single-axis horizontal alignment that ignores layout direction, mapping bias -1 to the left edge
 * and 1 to the right edge.
 */
package ui.layout.alignment;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // layoutDirection is not read. Example: bias 1, size 30, space 100 gives round(2 * 35) =
        // 70; bias -1 always gives 0.
        return Math.round((this.bias + 1) * ((space - size) / 2.0F));
    }

    @Override
    public String toString() {
        return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
