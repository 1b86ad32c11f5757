/*
 * Singleton environment for the folders API, with a name key, a display title and three predefined
 * endpoints.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FoldersEnvironment extends Environment {
    /**
     * Production is the only default entry; Beta and Refactor follow, and no
     * DefaultEndpoint.INSTANCE is added.
     */
    public static final FoldersEnvironment FOLDERS = new FoldersEnvironment("environment_folders", "Папки", CollectionsKt.listOf(new PredefinedUrl[]{new PredefinedUrl("Production", "https://api.acme.example", true), new PredefinedUrl("Beta", "https://api.beta.acme.example", false), new PredefinedUrl("Refactor", "https://api.refactor.acme.example", false)}));

    @Override
    public boolean equals(Object other) {
        // Equality checks only the class, so any two instances are equal whatever their fields;
        // hashCode returns a constant to match.
        if (this == other) {
            return true;
        } else if (!(other instanceof FoldersEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1020226646;
    }

    @Override
    public String toString() {
        return "Folders";
    }

    public FoldersEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
