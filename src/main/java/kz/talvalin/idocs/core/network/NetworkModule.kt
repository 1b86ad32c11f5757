package kz.talvalin.idocs.core.network

import Ac.c_2
import C7.v_2
import Fb.AppPreferences
import Lc.V_2
import Q6.C_2
import Q6.F_2
import Yb.w_2
import android.content.Context
import kz.talvalin.idocs.core.network.annotation.AlwaysSerializeNullsFactory
import kz.talvalin.idocs.core.network.checker.NetworkConnectivityChecker
import kz.talvalin.idocs.core.network.common.NetworkResultCallAdapterFactory
import l6.q_2
import lc.b_2
import Dc.a
import Dc.c
import Dc.f
import Hc.c
import Ic.a
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object NetworkModule {
    /**
     * Registration runs once, while this object is first initialised.
     */
    val instance: Dc.a_2 = Dc.a_2(false).also { registerModule(it) }

    private fun registerModule(module: Dc.a_2) {
        val modules = arrayOf(networkClientModule)
        v_2.p0(module.f, modules)
        val rootQualifier = Hc.a_2.c

        // Unlike the Factory entries below, singleton entries are queued on module.c only when
        // module.a is set.
        val chuckerFactory = f2.a_2.c(
            Ac.b_2(rootQualifier, A3.a_2::class, null, ModuleLambdaAdapter(2), c_2.Singleton),
            module
        )
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(chuckerFactory)
        }

        // Factory entries are registered directly and skip the module.a check.
        module.a(Bc.a_2(Ac.b_2(rootQualifier, F_2::class, null, ModuleLambdaAdapter(3), c_2.Factory)))
        module.a(Bc.a_2(Ac.b_2(rootQualifier, b_2::class, null, ModuleLambdaAdapter(4), c_2.Factory)))

        val connectivityCheckerDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(o: Any?, o1: Any?): Any? {
                val scope = o as Ic.a_2
                val context = scope.a(null, Context::class) as Context
                return NetworkConnectivityChecker(context)
            }
        }
        val connectivityCheckerFactory = f2.a_2.c(
            Ac.b_2(rootQualifier, NetworkConnectivityChecker::class, null, connectivityCheckerDefinition, c_2.Singleton),
            module
        )
        if (createdAtStart) {
            module.c.add(connectivityCheckerFactory)
        }
    }

    fun provideDefaultComponent(scope: Ic.a_2, params: Fc.a_2): b_2 {
        return b_2()
    }

    /**
     * Selectors 0 and 1 of ModuleLambdaAdapter: the base OkHttpClient of networkClientModule and
     * the news client below.
     */
    fun createPrimaryClientDefinition(scope: Scope, params: ParametersHolder): OkHttpClient =
        NetworkClientProvider.provideBaseOkHttpClient(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

    fun createSecondaryClientDefinition(scope: Scope, params: ParametersHolder): Retrofit =
        provideNewsNonAuthClient(scope.get(), scope.get(), scope.get())

    fun createChuckerInterceptor(scope: Ic.a_2, params: Fc.a_2): A3.a_2 =
        provideChuckerInterceptor(n4.a_2.g(scope))

    fun createMoshi(scope: Ic.a_2, params: Fc.a_2): F_2 {
        return provideMoshi()
    }

    private fun provideMoshi(): F_2 {
        val builder = C_2(0)
        val factories = builder.a
        // Inserting at builder.b and then incrementing it keeps this factory ahead of any factory
        // added later at builder.b; the next one is simply appended.
        factories.add(builder.b++, AlwaysSerializeNullsFactory())
        factories.add(Q6.a_2(6))
        return F_2(builder)
    }

    private fun provideChuckerInterceptor(context: Context) = A3.a_2(context)

    /**
     * 10 * 1000000L = 10,000,000.
     */
    private const val ChuckerContentLength = 10 * 1000000L

    fun provideNewsNonAuthClient(
        okHttpClient: w_2,
        moshi: F_2,
        preferences: AppPreferences,
    ): V_2 {
        // The fallback URL applies only when no BASE_NEWS_URL_KEY value is stored.
        val baseUrl = preferences.sharedPreferences.getString("BASE_NEWS_URL_KEY", "https://site.portal.example")
        return q_2(4).apply {
            k(baseUrl)
            a_3 = okHttpClient
            j(Mc.a_2.c(moshi))
            i(NetworkResultCallAdapterFactory.create())
        }.l()
    }

    private const val ReadTimeout: Long = 120
    private const val ConnectTimeout: Long = 120
    private const val WriteTimeout: Long = 120
}
