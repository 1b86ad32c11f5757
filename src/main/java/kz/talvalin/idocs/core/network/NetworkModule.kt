/*
 * Builds the Koin networking module. The first access to instance creates a Module and
 * registerModule fills it: networkClientModule is added to module.f, ChuckerInterceptor and
 * NetworkConnectivityChecker are registered as singletons, and Moshi and HttpLoggingInterceptor as
 * factories, all under the root qualifier. Most definitions are ModuleLambdaAdapter instances
 * whose selector calls back into the create methods here, so each selector number must match its
 * branch in that adapter.
 */
package kz.talvalin.idocs.core.network

import Dc.a
import Dc.c
import Dc.f
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.DefinitionFactory
import kz.talvalin.idocs.core.network.annotation.AlwaysSerializeNullsFactory
import kz.talvalin.idocs.core.network.checker.NetworkConnectivityChecker
import kz.talvalin.idocs.core.network.common.NetworkResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import preferences.AppPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import scope.rootQualifier

object NetworkModule {
    /**
     * Object initialisation runs once, and registerModule completes before instance is visible to
     * callers.
     */
    val instance: Module = Module(false).also { registerModule(it) }

    private fun registerModule(module: Module) {
        val modules = arrayOf(networkClientModule)
        module.f.addAll(modules)
        val rootQualifier = ScopeRegistry.rootQualifier

        // Selector 2 resolves to createChuckerInterceptor, which needs the Android context from
        // the scope.
        val chuckerFactory = DefinitionFactory.createSingle(
            BeanDefinition(rootQualifier, ChuckerInterceptor::class, null, ModuleLambdaAdapter(2), Kind.Singleton),
            module
        )
        // Both singletons are added to module.c only when module.a reads true, and the same flag
        // is reused for the connectivity checker below.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(chuckerFactory)
        }

        // Kind.Factory runs selectors 3 and 4 on every lookup, so each request for Moshi or
        // HttpLoggingInterceptor gets a new object.
        module.a(FactoryInstanceFactory(BeanDefinition(rootQualifier, Moshi::class, null, ModuleLambdaAdapter(3), Kind.Factory)))
        module.a(FactoryInstanceFactory(BeanDefinition(rootQualifier, HttpLoggingInterceptor::class, null, ModuleLambdaAdapter(4), Kind.Factory)))

        // Inline definition in place of a selector: it resolves Context from the scope and ignores
        // the parameters argument.
        val connectivityCheckerDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scopeArg: Any?, parameters: Any?): Any? {
                val scope = scopeArg as Scope
                val context = scope.get<Context>()
                return NetworkConnectivityChecker(context)
            }
        }
        val connectivityCheckerFactory = DefinitionFactory.createSingle(
            BeanDefinition(rootQualifier, NetworkConnectivityChecker::class, null, connectivityCheckerDefinition, Kind.Singleton),
            module
        )
        if (createdAtStart) {
            module.c.add(connectivityCheckerFactory)
        }
    }

    fun provideLoggingInterceptor(scope: Scope, params: ParametersHolder): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    /**
     * Selectors 0 and 1 of ModuleLambdaAdapter: the base OkHttpClient of networkClientModule and
     * the news client below.
     */
    fun createPrimaryClientDefinition(scope: Scope, params: ParametersHolder): OkHttpClient =
        NetworkClientProvider.provideBaseOkHttpClient(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

    /**
     * Each scope.get() resolves its type from the matching parameter of provideNewsNonAuthClient:
     * OkHttpClient, Moshi, then AppPreferences.
     */
    fun createSecondaryClientDefinition(scope: Scope, params: ParametersHolder): Retrofit =
        provideNewsNonAuthClient(scope.get(), scope.get(), scope.get())

    fun createChuckerInterceptor(scope: Scope, params: ParametersHolder): ChuckerInterceptor =
        provideChuckerInterceptor(scope.androidContext())

    fun createMoshi(scope: Scope, params: ParametersHolder): Moshi {
        return provideMoshi()
    }

    private fun provideMoshi(): Moshi {
        val builder = Moshi.Builder()
        // add keeps this factory ahead of any factory added later with add; the next one is
        // simply appended.
        builder.add(AlwaysSerializeNullsFactory())
        // addLast places the reflective Kotlin factory after AlwaysSerializeNullsFactory and after
        // any factory added with add, so those are consulted first.
        builder.addLast(KotlinJsonAdapterFactory())
        return builder.build()
    }

    private fun provideChuckerInterceptor(context: Context) = ChuckerInterceptor(context)

    private const val ChuckerContentLength = 10 * 1000000L

    fun provideNewsNonAuthClient(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        preferences: AppPreferences,
    ): Retrofit {
        // The stored value under BASE_NEWS_URL_KEY wins, and the default is used only when that
        // key is absent.
        val baseUrl = preferences.sharedPreferences.getString("BASE_NEWS_URL_KEY", "https://site.portal.example")
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            addConverterFactory(MoshiConverterFactory.create(moshi))
            addCallAdapterFactory(NetworkResultCallAdapterFactory.create())
        }.build()
    }

    private const val ReadTimeout: Long = 120
    private const val ConnectTimeout: Long = 120
    private const val WriteTimeout: Long = 120
}
