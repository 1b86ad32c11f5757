package com.arkivanov.decompose.router.children;

import com.arkivanov.essenty.statekeeper.SerializableContainer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for RootActionLambda kind 7, a copy of Decompose's own children state-saving supplier
 * (ChildrenFactory.kt): Decompose keeps the navigator's item list and its SavedState class private,
 * so this hands on to them from their own package.
 */
public final class ChildrenSaving {
    private ChildrenSaving() {
    }

    /** The navigator's private child item list. */
    public static ArrayList<?> items(ChildrenNavigator<?, ?, ?> navigator) {
        try {
            Field field = ChildrenNavigator.class.getDeclaredField("items");
            field.setAccessible(true);
            return (ArrayList<?>) field.get(navigator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decompose's saved state of the navigation and its children. */
    public static Object savedState(SerializableContainer navState, List<SerializableContainer> childState) {
        return new SavedState(navState, childState);
    }
}
