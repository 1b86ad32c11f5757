package logging

import timber.log.Timber

/**
 * The app's logger, written through Timber; every member has a default body, so an implementation
 * may declare nothing (app.config.EmptyAppLogger, what the registry gives).
 */
interface AppLogger {
    fun debug(message: String) {
        Timber.d(message)
    }
}
