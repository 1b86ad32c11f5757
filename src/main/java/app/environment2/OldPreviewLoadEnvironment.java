/*
 * Singleton environment for the older detailed-document loading path, with a name key, a display
 * title and three predefined endpoints.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OldPreviewLoadEnvironment extends Environment {
    /**
     * Uses the same three URLs as the folders and notification environments; Production is the
     * only default, with no DefaultEndpoint.INSTANCE entry.
     */
    public static final OldPreviewLoadEnvironment OLD_PREVIEW_LOAD = new OldPreviewLoadEnvironment("environment_old_preview_load", "Старая версия загрузки детального документа", CollectionsKt.listOf(new PredefinedUrl[]{new PredefinedUrl("Production", "https://api.acme.example", true), new PredefinedUrl("Beta", "https://api.beta.acme.example", false), new PredefinedUrl("Refactor", "https://api.refactor.acme.example", false)}));

    @Override
    public boolean equals(Object other) {
        // Equality checks only the class, so any two instances are equal whatever their fields;
        // hashCode returns a constant to match.
        if (this == other) {
            return true;
        } else if (!(other instanceof OldPreviewLoadEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1381058210;
    }

    @Override
    public String toString() {
        return "OldPreviewLoad";
    }

    public OldPreviewLoadEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
