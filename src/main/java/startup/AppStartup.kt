package startup

import android.app.Application
import timber.log.Timber

/**
 * Runs once from AppIDocs.onCreate, after Koin has started and its modules are loaded.
 */
class AppStartup(private val application: Application) {

    fun start() {
        Timber.i("Started ${application.packageName}")
    }
}
