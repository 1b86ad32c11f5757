package kz.talvalin.feature.login.data

import analytics.AnalyticsTracker
import app.domain.EnvironmentUseCase
import app.auth.data.ProfileSessionStorage
import app.session.UserSessionHolder
import app.settings.SettingsUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.login.LoginUseCase
import app.di.ServiceDefinition
import org.koin.core.definition.Definition
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import preferences.QuickLoginPreferences

/** The login feature's data and use cases, on networkApiModule's LoginNetworkApi. */
@Suppress("UNCHECKED_CAST")
val loginModule = module {
    factory(definition = ServiceDefinition(2, 22) as Definition<LoginRepository>)
    single(definition = ServiceDefinition(2, 17) as Definition<UserSessionHolder>)
    single { AnalyticsTracker() }
    factory { ProfileSessionStorage(get(), get()) }
    factory(definition = ServiceDefinition(2, 25) as Definition<ProfilesUseCase>)
    factory(definition = ServiceDefinition(2, 23) as Definition<SelectProfileUseCase>)
    single { QuickLoginPreferences(androidApplication()) }
    factory(definition = ServiceDefinition(2, 24) as Definition<LoginUseCase>)
    factory { EnvironmentUseCase(get()) }
    factory { SettingsUseCase(get()) }
}
