/*
 * Single-axis vertical alignment that turns a bias into a top offset and takes no layout
 * direction.
 */
package ui.layout.alignment;


public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        // Half the free space is scaled by bias + 1. Example: size 10, space 50 gives 0 for bias
        // -1, 20 for bias 0 and 40 for bias 1.
        return Math.round((this.bias + 1) * ((space - size) / 2.0F));
    }

    @Override
    public String toString() {
        return new StringBuilder("Vertical(bias=").append(this.bias).append(')').toString();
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
