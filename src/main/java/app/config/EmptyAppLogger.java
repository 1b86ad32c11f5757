package app.config;

import logging.AppLogger;

/**
 * Declares nothing, so every AppLogger method must keep a default body.
 */
public final class EmptyAppLogger implements AppLogger {
}
