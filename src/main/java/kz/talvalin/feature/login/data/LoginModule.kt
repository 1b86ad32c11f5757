package kz.talvalin.feature.login.data

import analytics.AnalyticsTracker
import app.domain.EnvironmentUseCase
import app.auth.data.ProfileSessionStorage
import app.session.UserSessionHolder
import app.settings.SettingsUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.login.LoginUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import preferences.QuickLoginPreferences

/** The login feature's data and use cases, on networkApiModule's LoginNetworkApi. */
val loginModule = module {
    factory { LoginRepository(get(), Dispatchers.IO) }
    single { UserSessionHolder() }
    single { AnalyticsTracker() }
    factory { ProfileSessionStorage(get(), get()) }
    factory { ProfilesUseCase(get()) }
    factory { SelectProfileUseCase(get(), get(), get(), get()) }
    single { QuickLoginPreferences(androidApplication()) }
    factory { LoginUseCase(get(), get(), get()) }
    factory { EnvironmentUseCase(get()) }
    factory { SettingsUseCase(get()) }
}
