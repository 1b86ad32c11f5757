/*
 * Two-axis alignment whose horizontal bias ignores layout direction and whose vertical bias is
 * fixed at -1 (top). It computes an offset from packed size and space values, and includes that
 * fixed vertical bias in equality, hashing and text form.
 */
package ui.layout.alignment;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // sizes are packed with the width in the high 32 bits and the height in the low 32 bits
        long remaining = IntSizeKt.IntSize((int) (space >> 32) - (int) (size >> 32),
                (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL));
        // The vertical factor is one + -1, which is 0, so the y offset is always 0. Example: size
        // 20x10, space 100x50 and bias 1 leave 80x40 free, giving x = (1 + 1) * 40 = 80 and y = 0.
        // The layoutDirection argument is not read.
        float one = 1;
        return IntOffsetKt.IntOffset(Math.round((this.horizontalBias + one) * ((int) (remaining >> 32) / 2.0F)),
                Math.round((one + -1.0F) * ((int) (remaining & 0xffffffffL) / 2.0F)));
    }

    @Override
    public String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        float otherBias = ((BiasAbsoluteAlignment) other).horizontalBias;
        if (Float.compare(this.horizontalBias, otherBias) != 0) {
            return false;
        }
        // The vertical bias is the same constant on both sides, so this comparison always holds
        // and only the horizontal bias decides equality.
        return Float.compare(-1.0F, -1.0F) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the horizontal bias together with the fixed -1 vertical bias, in the same shape
        // BiasAlignment uses.
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(-1.0F);
    }
}
