package app.config;

import Ua.Listener;

/**
 * Declares nothing, so every Listener method must keep a default body.
 */
public final class EmptyListener implements Listener {
}
