/*
 * Single-element modifier: all and foldIn each treat this object as the chain's only member.
 */
package ui.layout.alignment;

import functions.Callback;
import functions.Function2;

public interface ModifierWithContent
        extends Modifier {
    @Override
    default boolean all(Callback predicate) {
        // The predicate's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default Object foldIn(Object initial, Function2 operation) {
        // operation runs exactly once, with the accumulator first and this element second.
        return operation.invoke(initial, this);
    }
}
