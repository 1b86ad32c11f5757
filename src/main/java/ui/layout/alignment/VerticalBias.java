package ui.layout.alignment;

import com.google.android.gms.internal.measurement.v2_2;
import measure.StringBuilderHelper;

/**
 * Vertical bias; no layout direction is taken, since vertical placement is never mirrored.
 */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Half the free height is passed; it is negative when size exceeds space.
     */
    public int align(int size, int space) {
        return StringBuilderHelper.roundedOffset(1, this.bias, (space - size) / 2.0F);
    }

    @Override
    public String toString() {
        return v2_2.j(new StringBuilder("Vertical(bias="), this.bias, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
