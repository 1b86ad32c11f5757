package app.model2;

import app.bootstrap.IndexedProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PageType {
    public static final PageTypeCompanion Companion = new PageTypeCompanion();

    /**
     * Read by PageTypeCompanion.serializer(), which casts its value to KSerializer.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(14));
}
