package logging

import timber.log.Timber

/** The app's logger, written through Timber. */
class AppLogger {
    fun debug(message: String) {
        Timber.d(message)
    }
}
