package app.model2;

import app.bootstrap.IndexedProvider;
import handlers.ErrorHandlerKt;
import lazy.Lazy;
import lazy.LazyThreadSafetyMode;
import serialization.Serializer;

public final class InternalPageType extends PageType {
    public static final InternalPageType INSTANCE = new InternalPageType();

    /**
     * Its own lazy holder, separate from PageType.lazySerializer, created with PUBLICATION mode.
     */
    public static final Object lazySerializer2 = ErrorHandlerKt.lazyOf(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(15));

    /**
     * Returns the value from lazySerializer2, resolved through the holder on first call.
     */
    public Serializer serializer() {
        return (Serializer) ((Lazy) lazySerializer2).getValue();
    }

    @Override
    public String toString() {
        return "Internal";
    }

    /**
     * Type-only equality; any InternalPageType equals the shared INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InternalPageType;
    }

    @Override
    public int hashCode() {
        return -241561277;
    }
}
