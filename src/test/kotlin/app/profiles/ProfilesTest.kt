/*
 * Checks the profile picker that opens after sign-in. Every test first runs setUp, which logs in,
 * opens the profiles scenario and waits for the first company's name, so the list has loaded
 * before any click. The tests then read the Koin-held token preferences and session holder to see
 * what a pick, a rejected pick or logout left behind.
 */
package app.profiles

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.session.UserSessionHolder
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.MainRootActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.TokenPreferences
import testing.AppSession

/** The profile list as the login stack opens it (SELECT_PROFILE_ACTION), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest : AppSession() {
    override val waitMs = 5_000L
    private lateinit var scenario: ActivityScenario<LoginRootActivity>
    private val prefs get() = GlobalContext.get().get<TokenPreferences>().sharedPreferences
    /**
     * A getter, so the token is read again on each access and a value taken before an action can
     * be compared with one taken after.
     */
    private val token get() = prefs.getString("authorization_token", null)

    @Before
    fun setUp() {
        logIn()
        scenario = profiles()
        awaitText("Northwind Trading LLP")
    }

    @Test
    fun profilesLoadAndShow() {
        // Expects the same person's name on two rows, one for each company listed.
        assertEquals(2, rule.onAllNodes(hasText("Dana Seitova Maratovna")).fetchSemanticsNodes().size)
        awaitText("Blue Harbor Logistics LLP")
    }

    @Test
    fun pickingEmp101StoresTokenAndOpensMain() {
        val before = token
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        val started = nextStarted(scenario)
        assertEquals("kz.talvalin.idocs.MainRootActivity", started.component?.className)
        // Selecting an account must replace the token that login stored.
        assertNotEquals(before, token)
        assertEquals("emp-101", GlobalContext.get().get<UserSessionHolder>().account?.id)
        assertEquals("LEGAL", prefs.getString("ISSUER_TYPE_KEY", null))
        ActivityScenario.launch<MainRootActivity>(started).use { main ->
            rule.waitForIdle()
            assertEquals(Lifecycle.State.RESUMED, main.state)
        }
    }

    @Test
    fun failingSelectShowsServerError() {
        // Swaps in a token the server does not accept, so the select request fails and its message
        // must reach the screen.
        prefs.edit().putString("authorization_token", "expired").commit()
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        awaitText("Unknown or expired token")
    }

    @Test
    fun logoutClearsToken() {
        rule.onNodeWithText("Выйти").performClick()
        awaitText("Вход")
        // Logout leaves an empty string rather than removing the key, so a null here would fail
        // the check.
        assertEquals("", token)
    }
}
