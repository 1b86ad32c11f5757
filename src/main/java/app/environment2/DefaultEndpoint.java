/*
 * Shared singleton endpoint entry that some environments list beside their predefined URLs.
 */
package app.environment2;

public final class DefaultEndpoint extends EnvironmentEndpoint {
    public static final DefaultEndpoint INSTANCE = new DefaultEndpoint();
}
