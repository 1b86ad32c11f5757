package kz.talvalin.idocs.core.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import environment.ServiceEnvironmentEgovImpl
import environment.ServiceEnvironmentFoldersImpl
import environment.ServiceEnvironmentGeneralImpl
import environment.ServiceEnvironmentLoginImpl
import environment.ServiceEnvironmentNotificationImpl
import environment.ServiceEnvironmentOldDocumentPreviewLoadImpl
import java.util.concurrent.TimeUnit
import kz.talvalin.idocs.core.network.common.NetworkResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import packageinfo.PackageInfoService
import preferences.CorePreferences
import preferences.TokenPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.EnvironmentPreferences

internal object NetworkClientProvider {

    /**
     * Application interceptors run in the order they are added. Chucker and the logger see each
     * request before ServiceInterceptor runs, so any change it makes to the request is not in what
     * they record.
     */
    fun provideBaseOkHttpClient(
        chuckerInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        tokenPreferences: TokenPreferences,
        corePreferences: CorePreferences,
        packageInfoService: PackageInfoService
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            addInterceptor(chuckerInterceptor)
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(
                ServiceInterceptor(
                    tokenPreferences,
                    corePreferences,
                    packageInfoService
                )
            )
            // timeouts
            TimeUnit.SECONDS.let {
                // Each phase has its own 120 s limit, so a stalled connect followed by a stalled
                // read can take about four minutes to fail.
                connectTimeout(NetworkConstants.ConnectTimeout, it)
                readTimeout(NetworkConstants.ReadTimeout, it)
                writeTimeout(NetworkConstants.WriteTimeout, it)
            }
        }
        .build()

    /**
     * The base URL is read when this factory runs, so an environment change only applies to
     * Retrofit instances built afterwards. Retrofit rejects a base URL that does not end in "/".
     */
    fun provideLoginRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentLoginImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    /**
     * The Retrofit providers below differ only in the environment object passed to getBaseUrl.
     */
    fun provideGeneralRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentGeneralImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideRefactorNotificationRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentNotificationImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideRefactorFoldersRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentFoldersImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideEgovRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentEgovImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()

    fun provideOldDocumentPreviewRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: EnvironmentPreferences
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.getBaseUrl(ServiceEnvironmentOldDocumentPreviewLoadImpl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        .build()
}
