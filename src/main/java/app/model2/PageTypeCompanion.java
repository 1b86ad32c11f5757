/*
 * serializer() reads PageType.lazySerializer, so the first call triggers its initialization.
 */
package app.model2;

import kotlinx.serialization.KSerializer;

public final class PageTypeCompanion {
    public PageTypeCompanion() {}

    public KSerializer serializer() {
        return (KSerializer) PageType.lazySerializer.getValue();
    }
}
