package app.model2;

import app.bootstrap.IndexedProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PageType {
    public static final PageTypeCompanion Companion = new PageTypeCompanion();

    /**
     * Typed as Object, so callers cast it to Lazy before use.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(14));
}
