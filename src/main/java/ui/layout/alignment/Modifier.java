/*
 * Contract for a chain of modifiers that can be tested with all, folded with foldIn and extended
 * with then.
 */
package ui.layout.alignment;

import functions.Callback;
import functions.Function2;

public interface Modifier {
    boolean all(Callback predicate);

    Object foldIn(Object initial, Function2 operation);

    default Modifier then(Modifier other) {
        // Joining with EmptyModifier returns this without building a wrapper; otherwise order is
        // kept, with this first and other second.
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
