package kz.talvalin.idocs

import android.app.Application
import app.di.AppModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import kz.talvalin.feature.login.data.loginModule
import kz.talvalin.idocs.core.network.NetworkModule
import kz.talvalin.idocs.core.network.networkApiModule
import startup.AppStartup
import startup.startupModule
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
            modules(startupModule, NetworkModule.instance, networkApiModule, loginModule, mainModule, AppModule)
        }
        startupLazy.value.start()
    }

}
