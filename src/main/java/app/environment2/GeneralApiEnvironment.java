/*
 * Singleton environment for the general mobile API, offering three predefined URLs plus the shared
 * DefaultEndpoint.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GeneralApiEnvironment extends Environment {
    /**
     * The array is typed as EnvironmentEndpoint so it can hold both PredefinedUrl items and
     * DefaultEndpoint.INSTANCE; Production is the only entry flagged as default.
     */
    public static final GeneralApiEnvironment GENERAL_API = new GeneralApiEnvironment("environment_general_api", "Общие api acme", CollectionsKt.listOf(new EnvironmentEndpoint[]{new PredefinedUrl("Production", "https://mobile-api.acme.example", true), new PredefinedUrl("Beta", "https://beta-mobile-api.acme.example", false), new PredefinedUrl("Refactor", "https://dev-mobile-api.acme.example", false), DefaultEndpoint.INSTANCE}));

    @Override
    public boolean equals(Object other) {
        // Equality checks only the class, so any two instances are equal whatever their fields;
        // hashCode returns a constant to match.
        if (this == other) {
            return true;
        } else if (!(other instanceof GeneralApiEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1250768883;
    }

    @Override
    public String toString() {
        return "GeneralApi";
    }

    public GeneralApiEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
