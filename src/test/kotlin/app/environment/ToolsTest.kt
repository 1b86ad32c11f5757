/*
 * Drives the login screen's Tools screen under Robolectric, with environment_preferences pointing
 * at a server started for each test. One test picks a listed URL and checks that it is stored and
 * marked, then goes back to login; the other seeds every environment and a saved quick login, then
 * logs in with it.
 */
package app.environment

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.environment2.GeneralApiEnvironment
import kz.talvalin.feature.login.screen.LoginRootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Tools screen from the login screen: a chosen URL is stored for its environment. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val server = StandInServer.start(0)
    private val prefs = ApplicationProvider.getApplicationContext<Application>()
        .getSharedPreferences("environment_preferences", Context.MODE_PRIVATE)
    /**
     * Each test assigns its own scenario; tearDown's close throws if a test never did.
     */
    private lateinit var scenario: ActivityScenario<LoginRootActivity>

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        scenario.close()
        // Stopping Koin lets the next test's activity start Koin again, which would fail while
        // this one still runs.
        stopKoin()
        server.stop()
    }

    @Test
    fun chosenUrlIsStoredAndBackReturnsToLogin() {
        val key = GeneralApiEnvironment.GENERAL_API.name
        // commit writes synchronously, so the URL is stored before the activity launches.
        prefs.edit().putString(key, server.baseUrl()).commit()
        scenario = ActivityScenario.launch(LoginRootActivity::class.java)
        rule.onNodeWithText("Инструменты").performClick()
        rule.onNodeWithText("Beta: https://beta-mobile-api.acme.example", substring = true).performClick()
        rule.waitForIdle()
        // Picking the entry stores its URL with a trailing slash added.
        assertEquals("https://beta-mobile-api.acme.example/", prefs.getString(key, null))
        rule.onNodeWithText("● Beta: https://beta-mobile-api.acme.example").assertExists()
        rule.onNodeWithText("Назад").performClick()
        // Polls for up to five seconds until the login button's text is back on screen.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Войти")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedLoginLogsIn() {
        val editor = prefs.edit()
        // All six environment keys point at the local server, so every request of the login goes
        // there.
        listOf("environment_identification", "environment_general_api", "environment_notification",
            "environment_folders", "environment_egov_qr", "environment_old_preview_load").forEach { editor.putString(it, server.baseUrl()) }
        editor.commit()
        // The saved logins are a string set of JSON objects whose keys are LoginData's field
        // names; the Tools screen lists the entry by its login.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("quick_login_preferences", Context.MODE_PRIVATE)
            .edit().putStringSet("quick_login_preferences", setOf("{\"login\":\"900101300001\",\"password\":\"Secret-1\"}")).commit()
        scenario = ActivityScenario.launch(LoginRootActivity::class.java)
        rule.onNodeWithText("Инструменты").performClick()
        rule.onNodeWithText("900101300001").performClick()
        // The login counts as done once the account name from the server appears, within ten
        // seconds.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Northwind Trading LLP")).fetchSemanticsNodes().isNotEmpty() }
    }
}
