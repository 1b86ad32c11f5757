/*
 * Checks that the Robolectric application is AppIDocs and that the Koin graph it started can build
 * the startup object, the OkHttp client and the login API; each get throws if a definition is
 * missing.
 */
package kz.talvalin.idocs

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import startup.AppStartup

@RunWith(RobolectricTestRunner::class)
class AppIDocsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsWithItsModulesLoaded() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is AppIDocs)
        val koin = GlobalContext.get()
        koin.get<AppStartup>()
        koin.get<okhttp3.OkHttpClient>()
        koin.get<kz.talvalin.feature.login.data.LoginNetworkApi>()
    }
}
