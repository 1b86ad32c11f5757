/*
 * Singleton PageType variant that hands out a serializer built lazily from an IndexedProvider and
 * compares equal to any instance of its class.
 */
package app.model2;

import app.bootstrap.IndexedProvider;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class InternalPageType extends PageType {
    public static final InternalPageType INSTANCE = new InternalPageType();

    /**
     * PUBLICATION mode lets the initializer run on several threads at once, but every caller sees
     * the first value that gets stored. Typed as Object, so serializer() must cast it back to
     * Lazy.
     */
    public static final Object internalLazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(15));

    /**
     * Returns the value from internalLazySerializer, resolved through the holder on first call.
     */
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) internalLazySerializer).getValue();
    }

    @Override
    public String toString() {
        return "Internal";
    }

    @Override
    public boolean equals(Object other) {
        // All instances are equal, and hashCode returns a constant to match.
        return this == other || other instanceof InternalPageType;
    }

    @Override
    public int hashCode() {
        return -241561277;
    }
}
