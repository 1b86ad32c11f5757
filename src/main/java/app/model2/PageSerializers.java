/*
 * serializer() returns FolderPageSerializer.INSTANCE directly, with no lazy holder.
 */
package app.model2;

import kotlinx.serialization.KSerializer;

public final class PageSerializers {
    public PageSerializers() {}

    public KSerializer serializer() {
        return FolderPageSerializer.INSTANCE;
    }
}
