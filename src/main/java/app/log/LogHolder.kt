package app.log

import timber.log.Timber

/** The app's log, written through Timber. */
object LogHolder {
    /** The log itself, as the callers that write LogHolder.logger reach it. */
    val logger: LogHolder get() = this

    fun log(message: String) {
        Timber.d(message)
    }

    fun error(message: String) {
        Timber.e(message)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }

    /** The network calls' log (LogHolder.api.e(...)): Timber itself. */
    val api: Timber.Forest get() = Timber
}
