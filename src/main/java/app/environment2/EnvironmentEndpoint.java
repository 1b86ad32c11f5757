package app.environment2;

/**
 * One entry of an environment's endpoint list: a PredefinedUrl or DefaultEndpoint.INSTANCE.
 */
public abstract class EnvironmentEndpoint {
}
