/*
 * Base type for a named environment: a key name, a display title and the list of endpoints it
 * offers.
 */
package app.environment2;

import java.util.List;

public abstract class Environment {
    public final String name;

    public final String title;

    /**
     * Raw list: the subclasses shown put PredefinedUrl and DefaultEndpoint items in it.
     */
    public final List endpoints;

    public Environment(String name, String title, List endpoints) {
        this.name = name;
        this.title = title;
        this.endpoints = endpoints;
    }
}
