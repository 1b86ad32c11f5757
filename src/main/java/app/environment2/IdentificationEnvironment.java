/*
 * Singleton environment for the identity service, offering three predefined URLs plus the shared
 * DefaultEndpoint.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class IdentificationEnvironment extends Environment {
    /**
     * Typed as EnvironmentEndpoint so DefaultEndpoint.INSTANCE can sit beside the PredefinedUrl
     * items; Production is the only one flagged as default, and Beta and Refactor are not.
     */
    public static final IdentificationEnvironment IDENTIFICATION = new IdentificationEnvironment("environment_identification", "Авторизация", CollectionsKt.listOf(new EnvironmentEndpoint[]{new PredefinedUrl("Production", "https://identity.acme.example", true), new PredefinedUrl("Beta", "https://identity.beta.acme.example", false), new PredefinedUrl("Refactor", "https://identity.refactor.acme.example", false), DefaultEndpoint.INSTANCE}));

    @Override
    public boolean equals(Object other) {
        // Equality checks only the class, so any two instances are equal whatever their fields;
        // hashCode returns a constant to match.
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentificationEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -997645079;
    }

    @Override
    public String toString() {
        return "Identification";
    }

    public IdentificationEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
