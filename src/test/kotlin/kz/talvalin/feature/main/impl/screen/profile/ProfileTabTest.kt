/*
 * Checks that the Profile tab's switch-profile and logout buttons both return to LoginRootActivity
 * and differ only in the SELECT_PROFILE_ACTION extra. onProfileTab opens the main screen, goes to
 * the tab, waits for the company name, clicks, and returns the intent started next. Logout must
 * also leave an empty token.
 */
package kz.talvalin.feature.main.impl.screen.profile

import android.content.Intent
import kz.talvalin.feature.login.screen.LoginRootActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.TokenPreferences
import testing.AppSession

/** The Profile tab: switch profile and logout reopen the login flow. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : AppSession() {
    override val waitMs = 5_000L
    override val substring = false

    @Test
    fun switchProfileOpensProfiles() = assertOpensLogin(onProfileTab("Сменить профиль"), true)

    @Test
    fun logoutClearsToken() {
        assertOpensLogin(onProfileTab("Выйти"), false)
        assertEquals("", tokens().getString("authorization_token", null))
    }

    private fun assertOpensLogin(started: Intent, selectProfile: Boolean) {
        assertEquals(LoginRootActivity::class.java.name, started.component?.className)
        // The default passed is the opposite of the expected value, so a missing extra fails the
        // check in both cases.
        assertEquals(selectProfile, started.getBooleanExtra("SELECT_PROFILE_ACTION", !selectProfile))
    }

    /** As Northwind, on the Profile tab, clicks [button]: the intent started. */
    private fun onProfileTab(button: String): Intent {
        val main = openMain(closeProfiles = true)
        tap("Профиль")
        awaitText("Northwind Trading LLP")
        click(button)
        return nextStarted(main)
    }

    private fun tokens() = GlobalContext.get().get<TokenPreferences>().sharedPreferences
}
