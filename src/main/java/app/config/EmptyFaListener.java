package app.config;

import fa.a_2;

/**
 * Declares nothing, so every a_2 method must keep a default body.
 */
public final class EmptyFaListener implements a_2 {
}
