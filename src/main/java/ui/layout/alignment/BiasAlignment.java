/*
 * Two-axis alignment that places a packed size inside a packed space, using a horizontal and a
 * vertical bias from -1 to 1. The horizontal bias is mirrored when the layout is not
 * left-to-right. Equality and hashing use Float.compare and Float.hashCode on both biases so the
 * two stay consistent.
 */
package ui.layout.alignment;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;

    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // sizes are packed with the width in the high 32 bits and the height in the low 32 bits
        float halfHeight = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontal = this.horizontalBias;
        // Any direction other than Ltr flips the sign. Example: bias -1 in a right-to-left layout
        // becomes 1, so content with width 20 in width 100 goes to x = 80 instead of 0.
        if (layoutDirection != ltr) {
            horizontal *= -1;
        }

        float one = 1;
        // Half the free space is scaled by bias + 1 on each axis. Example: biases (0, 0), size
        // 20x10 and space 100x50 give x = 1 * 40 = 40 and y = 1 * 20 = 20, which centers the
        // content. If the content is larger than the space, the offsets come out negative.
        float x = (horizontal + one) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float y = (one + this.verticalBias) * halfHeight;
        // Math.round rounds halves up, so free space of 5 at bias 0 gives 2.5, which rounds to 3.
        return IntOffsetKt.IntOffset(Math.round(x), Math.round(y));
    }

    @Override
    public String toString() {
        return new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias)
                .append(", verticalBias=").append(this.verticalBias).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        }
        float otherBias = ((BiasAlignment) other).horizontalBias;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal objects always hash alike.
        if (Float.compare(this.horizontalBias, otherBias) != 0) {
            return false;
        }
        otherBias = ((BiasAlignment) other).verticalBias;
        return Float.compare(this.verticalBias, otherBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }
}
