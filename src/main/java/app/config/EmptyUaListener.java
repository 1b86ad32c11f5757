package app.config;

import Ua.b_2;

/**
 * Declares nothing, so every b_2 method must keep a default body.
 */
public final class EmptyUaListener implements b_2 {
}
