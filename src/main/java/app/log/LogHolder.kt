package app.log

import timber.log.Timber

/** The app's log, written through Timber. */
object LogHolder {
    fun error(message: String) {
        Timber.e(message)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }
}
