package app.model2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PageTypeCompanion {
    public PageTypeCompanion() {}

    /**
     * Resolved through PageType's lazy holder on first call instead of at class load.
     */
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) PageType.lazySerializer).getValue();
    }
}
