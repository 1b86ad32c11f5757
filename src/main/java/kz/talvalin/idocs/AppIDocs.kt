/*
 * Application entry point that plants a Timber debug tree, starts Koin, then starts AppStartup
 * resolved from Koin.
 */
package kz.talvalin.idocs

import android.app.Application
import app.bootstrap.DispatchLambda
import org.koin.android.ext.android.get
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import startup.AppStartup
import timber.log.Timber

class AppIDocs : Application() {

    private val startupLazy = lazy(LazyThreadSafetyMode.NONE) { get<AppStartup>() }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin(DispatchLambda(this, 0) as KoinApplication.() -> Unit)
        // Must follow startKoin, because the lazy resolves AppStartup through Koin.
        startupLazy.value.start()
    }

}
