package app.model2;

import app.bootstrap.IndexedProvider;
import handlers.ErrorHandlerKt;
import lazy.LazyThreadSafetyMode;

public abstract class PageType {
    public static final PageTypeCompanion Companion = new PageTypeCompanion();

    /**
     * Typed as Object, so callers cast it to Lazy before use.
     */
    public static final Object lazySerializer = ErrorHandlerKt.lazyOf(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(14));
}
