package ui.layout.alignment;

import com.google.android.gms.internal.measurement.v2_2;
import measure.StringBuilderHelper;
import unit.LayoutDirection;

/**
 * Absolute horizontal bias: layoutDirection is ignored, so start stays on the left in
 * right-to-left layouts.
 */
public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // Passes half the free space; it goes negative when size exceeds space.
        return StringBuilderHelper.roundedOffset(1, this.bias, (space - size) / 2.0F);
    }

    @Override
    public String toString() {
        return v2_2.j(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and tells 0.0 apart from -0.0.
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
