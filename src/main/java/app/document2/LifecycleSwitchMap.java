/*
 * Builds once, at class load, a table indexed by Lifecycle.Event ordinal. ON_RESUME holds 1 and
 * every other event holds 0.
 */
package app.document2;

import androidx.lifecycle.Lifecycle;

// Таблица соответствий для switch по Lifecycle.Event
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // If the running library lacks ON_RESUME, the error is swallowed so class
            // initialization still succeeds with all entries 0.
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
