package app.model2;

import serialization.Serializer;

public final class PageSerializers {
    public PageSerializers() {}

    /**
     * Always the same FolderPageSerializer instance; nothing lazy here.
     */
    public Serializer serializer() {
        return FolderPageSerializer.INSTANCE;
    }
}
