package kz.talvalin.idocs

import android.app.Application
import app.config.PreferencesHolder
import app.config.SettingsHolder
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import startup.AppStartup
import timber.log.Timber

class AppIDocs : Application() {

    private val startupLazy = lazy(LazyThreadSafetyMode.NONE) { get<AppStartup>() }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Koin must be started before startupLazy is read, because get() resolves AppStartup from
        // the running Koin context.
        startKoin {
            androidContext(this@AppIDocs)
            modules(SettingsHolder.settings, PreferencesHolder.preferences)
        }
        startupLazy.value.start()
    }

}
