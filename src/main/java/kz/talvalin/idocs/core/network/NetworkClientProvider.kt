/*
 * Builds the OkHttpClient and the Retrofit instances that the Koin network module hands out. Every
 * Retrofit has the same shape: a base URL looked up in EnvironmentPreferences by an environment
 * key, the given client, a Moshi converter and NetworkResultCallAdapterFactory. They differ only
 * in that environment key. The client chains Chucker, HTTP logging and ServiceInterceptor, then
 * takes its timeouts from NetworkConstants.
 */
package kz.talvalin.idocs.core.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import app.environment2.EgovQrEnvironment
import app.environment2.FoldersEnvironment
import app.environment2.GeneralApiEnvironment
import app.environment2.IdentificationEnvironment
import app.environment2.NotificationEnvironment
import app.environment2.OldPreviewLoadEnvironment
import app.info.PackageInfoProvider
import java.util.concurrent.TimeUnit
import kz.talvalin.idocs.core.network.common.NetworkResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import preferences.AppPreferences
import preferences.TokenPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.EnvironmentPreferences

internal object NetworkClientProvider {

    fun provideBaseOkHttpClient(
        chuckerInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        tokenPreferences: TokenPreferences,
        corePreferences: AppPreferences,
        packageInfoProvider: PackageInfoProvider
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            // Application interceptors run in the order they are added, so Chucker and the logger
            // see each request before ServiceInterceptor changes it and see each response after
            // ServiceInterceptor has handled it.
            addInterceptor(chuckerInterceptor)
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(
                ServiceInterceptor(
                    tokenPreferences,
                    corePreferences,
                    packageInfoProvider
                )
            )
            // timeouts
            TimeUnit.SECONDS.let {
                connectTimeout(NetworkConstants.ConnectTimeout, it)
                readTimeout(NetworkConstants.ReadTimeout, it)
                writeTimeout(NetworkConstants.WriteTimeout, it)
            }
        }
        .build()

    fun provideLoginRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(IdentificationEnvironment.IDENTIFICATION))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideGeneralRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(GeneralApiEnvironment.GENERAL_API))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideRefactorNotificationRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(NotificationEnvironment.NOTIFICATION))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideRefactorFoldersRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(FoldersEnvironment.FOLDERS))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideEgovRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(EgovQrEnvironment.EGOV_QR))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    /**
     * The module registers this as a factory, so a changed environment URL applies to the next
     * instance injected, not to ones already built.
     */
    fun provideOldDocumentPreviewRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()
}
