/*
 * Singleton environment for notifications, with a name key, a display title and three predefined
 * endpoints.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NotificationEnvironment extends Environment {
    /**
     * Uses the same three URLs as the folders environment; Production is the only default, and no
     * DefaultEndpoint.INSTANCE is added.
     */
    public static final NotificationEnvironment NOTIFICATION = new NotificationEnvironment("environment_notification", "Уведомления", CollectionsKt.listOf(new PredefinedUrl[]{new PredefinedUrl("Production", "https://api.acme.example", true), new PredefinedUrl("Beta", "https://api.beta.acme.example", false), new PredefinedUrl("Refactor", "https://api.refactor.acme.example", false)}));

    @Override
    public boolean equals(Object other) {
        // Equality checks only the class, so any two instances are equal whatever their fields;
        // hashCode returns a constant to match.
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -259863002;
    }

    @Override
    public String toString() {
        return "Notification";
    }

    public NotificationEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
