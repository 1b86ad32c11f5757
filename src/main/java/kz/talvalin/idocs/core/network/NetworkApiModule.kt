package kz.talvalin.idocs.core.network

import app.info.PackageInfoProvider
import app.network.api.DocumentApi
import app.network.api.WorkflowCommentApi
import document.workflow.DocumentRouteApi
import document.workflow.DeeplinkApi
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.idocs.data.api.DocumentListApi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import preferences.AppPreferences
import preferences.TokenPreferences
import retrofit2.Retrofit
import settings.EnvironmentPreferences

/**
 * What networkClientModule's definitions get(): the preference holders and the package info, and
 * each Retrofit interface created on the named Retrofit whose environment serves its endpoints.
 */
val networkApiModule = module {
    single { TokenPreferences(androidContext()) }
    single { AppPreferences(androidContext()) }
    single { EnvironmentPreferences(androidContext()) }
    single { PackageInfoProvider(androidApplication()) }

    factory { get<Retrofit>(named("login_retrofit")).create(LoginNetworkApi::class.java) }
    factory { get<Retrofit>(named("folders_refactor_retrofit")).create(DocumentListApi::class.java) }
    factory { get<Retrofit>(named("egov_retrofit")).create(DeeplinkApi::class.java) }
    factory { get<Retrofit>(named("general_retrofit")).create(WorkflowCommentApi::class.java) }
    factory { get<Retrofit>(named("general_retrofit")).create(DocumentRouteApi::class.java) }
    factory { get<Retrofit>(named("general_retrofit")).create(DocumentApi::class.java) }
}
