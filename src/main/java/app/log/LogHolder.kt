package app.log

import timber.log.Timber

/** The app's log, written through Timber. */
object LogHolder {
    fun log(message: String) {
        Timber.d(message)
    }

    fun error(message: String) {
        Timber.e(message)
    }

    /** The network calls' log (LogHolder.api.e(...)): Timber itself. */
    val api: Timber.Forest get() = Timber
}
