package app.model2;

import lazy.Lazy;
import serialization.Serializer;

public final class PageTypeCompanion {
    public PageTypeCompanion() {}

    /**
     * Resolved through PageType's lazy holder on first call instead of at class load.
     */
    public Serializer serializer() {
        return (Serializer) ((Lazy) PageType.lazySerializer).getValue();
    }
}
