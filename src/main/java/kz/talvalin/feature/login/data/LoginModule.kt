package kz.talvalin.feature.login.data

import auth.login.LoginUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import preferences.QuickLoginPreferences

/** The login feature's data and use cases, on networkApiModule's LoginNetworkApi. */
val loginModule = module {
    factory { LoginRepository(get(), Dispatchers.IO) }
    single { QuickLoginPreferences(androidApplication()) }
    factory { LoginUseCase(get(), get(), get()) }
}
