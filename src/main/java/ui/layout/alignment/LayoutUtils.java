/*
 * Holds shared alignment constants and helpers that chain a view-bound modifier and turn a
 * modifier chain into its composed form inside composer groups.
 */
package ui.layout.alignment;

import composer.ComposerCallback;
import functions.Callback;
import functions.ThreeArgFunction;
import runtime.Composer;

public final class LayoutUtils {
    /**
     * Absolute alignments for the start and end, both with the vertical bias fixed at top by
     * BiasAbsoluteAlignment.
     */
    public static final BiasAbsoluteAlignment BIAS_ABSOLUTE_START = new BiasAbsoluteAlignment(-1.0F);

    public static final BiasAbsoluteAlignment BIAS_ABSOLUTE_END = new BiasAbsoluteAlignment(1.0F);

    public static final HorizontalBias HORIZONTAL_START_ALIGNMENT = new HorizontalBias(-1.0F);

    public static final HorizontalBias HORIZONTAL_END_ALIGNMENT = new HorizontalBias(1.0F);

    /**
     * A zero-length array has nothing to change, so one shared instance can serve every caller.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final Modifier thenWith(
            Modifier other, Callback onViewBound, ThreeArgFunction content) {
        // The new ViewBoundModifier goes after other, so it comes last in the chain.
        return other.then(new ViewBoundModifier(onViewBound, content));
    }

    public static final boolean isSameClass(Object first, Object second) {
        // Compares runtime classes exactly, so a subclass and its parent do not match. Both
        // arguments must be non-null.
        return first.getClass() == second.getClass();
    }

    public static final Modifier resolveModifier(Composer composer, Modifier modifier) {
        // If every element passes ModifierElement.PREDICATE, the modifier is returned as it is and
        // no composer group is opened.
        if (modifier.all(ModifierElement.PREDICATE)) {
            return modifier;
        }
        // The folding step must sit between startGroup and endGroup with these keys, so the two
        // calls stay paired. The fold starts from EmptyModifier and builds a new chain through the
        // ComposerCallback.
        composer.startGroup(1219399079);
        Modifier composedModifier = (Modifier)
                modifier.foldIn(EmptyModifier.INSTANCE, new ComposerCallback(composer, 17));
        composer.endGroup(false);
        return composedModifier;
    }

    public static final Modifier resolveModifierGroup(Composer composer, Modifier modifier) {
        // Adds an outer group around resolveModifier, closed by the endGroup that follows, so the
        // two group levels nest correctly.
        composer.startOuterGroup(439770924);
        Modifier composedModifier = resolveModifier(composer, modifier);
        composer.endGroup(false);
        return composedModifier;
    }
}
