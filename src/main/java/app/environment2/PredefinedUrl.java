/*
 * A named endpoint with a fixed URL and a flag marking it as its environment's default, compared
 * by value on all three fields.
 */
package app.environment2;

public final class PredefinedUrl extends EnvironmentEndpoint {
    public final String name;

    public final String url;

    /**
     * In each environment list shown, exactly one entry, Production, sets this to true.
     */
    public final boolean isDefault;

    public PredefinedUrl(String name, String url, boolean isDefault) {
        this.name = name;
        this.url = url;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PredefinedUrl)) {
            return false;
        }
        PredefinedUrl predefinedUrl = (PredefinedUrl) other;
        String name = predefinedUrl.name;
        // name and url are dereferenced here and in hashCode, so both must be non-null.
        if (!this.name.equals(name)) {
            return false;
        }
        String url = predefinedUrl.url;
        if (!this.url.equals(url)) {
            return false;
        }
        return this.isDefault == predefinedUrl.isDefault;
    }

    @Override
    public int hashCode() {
        // Computes (name.hashCode() * 31 + url.hashCode()) * 31 + Boolean.hashCode(isDefault);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two entries that differ only
        // in the flag hash differently.
        return Boolean.hashCode(
                this.isDefault) + (this.url.hashCode() + this.name.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "Predefined(name=" + this.name + ", url=" + this.url + ", isDefault=" + this.isDefault + ')';
    }
}
