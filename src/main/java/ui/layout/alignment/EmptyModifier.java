/*
 * Neutral element for modifier chains: it adds nothing, and folding over it leaves the accumulator
 * unchanged.
 */
package ui.layout.alignment;

import functions.Callback;
import functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        // Returns the other modifier as it is; since Modifier.then also skips this instance,
        // joining it on either side gives back the other modifier.
        return other;
    }

    @Override
    public boolean all(Callback predicate) {
        // Holds no elements, so the predicate is never called and the result is true.
        return true;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // foldIn never calls operation and returns the initial value unchanged.
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
