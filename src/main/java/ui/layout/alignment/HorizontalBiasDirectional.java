/*
 * Single-axis horizontal alignment whose bias follows layout direction, so start and end swap
 * sides in right-to-left layouts.
 */
package ui.layout.alignment;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasDirectional implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBiasDirectional(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        float effectiveBias = this.bias;
        // the bias is mirrored for right-to-left layouts
        if (layoutDirection != ltr) {
            effectiveBias *= -1;
        }

        // Example: bias -1 (start) in a right-to-left layout becomes 1, so size 30 in space 100
        // gives round(2 * 35) = 70, the right edge.
        return Math.round((effectiveBias + 1) * ((space - size) / 2.0F));
    }

    @Override
    public String toString() {
        // Prints the same text as HorizontalBias, so the string form does not show which of the
        // two classes this is.
        return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBiasDirectional)) {
            return false;
        }
        // Only an instance of this same class can be equal, so a HorizontalBias with the same bias
        // is not equal to this one.
        return Float.compare(this.bias, ((HorizontalBiasDirectional) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
