/*
 * Singleton environment for the QR signing API, carrying a name key, a display title and two
 * predefined endpoints.
 */
package app.environment2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EgovQrEnvironment extends Environment {
    /**
     * Production is the default entry and Beta is not; this list has no DefaultEndpoint.INSTANCE
     * entry.
     */
    public static final EgovQrEnvironment EGOV_QR = new EgovQrEnvironment("environment_egov_qr", "Egov QR", CollectionsKt.listOf(new PredefinedUrl[]{new PredefinedUrl("Production", "https://qrsign-api.acme.example", true), new PredefinedUrl("Beta", "https://beta-qrsign-api.acme.example", false)}));

    @Override
    public boolean equals(Object other) {
        // Any two instances of this class are equal whatever their fields hold, and the fixed
        // hashCode matches that.
        if (this == other) {
            return true;
        } else if (!(other instanceof EgovQrEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1732293477;
    }

    @Override
    public String toString() {
        return "EgovQR";
    }

    public EgovQrEnvironment(String name, String title, List endpoints) {
        super(name, title, endpoints);
    }
}
