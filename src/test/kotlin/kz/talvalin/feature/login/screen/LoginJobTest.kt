/*
 * Runs the full login form against a StandInServer and checks what the app shows and stores for
 * good, wrong and empty credentials, plus the password mask toggle. Each login first writes the
 * server's base URL under every environment key, then launches LoginRootActivity, fills the form
 * through Compose semantics and waits for Войти to be enabled before clicking. Results are read
 * from on-screen text and from the login and quick-login SharedPreferences files.
 */
package kz.talvalin.feature.login.screen

import android.content.Context
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The login job on LoginRootActivity under AppIDocs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    /**
     * start(0) takes no fixed port, and every address the app is given comes from
     * server.baseUrl(), so the tests never depend on one port.
     */
    private val server = StandInServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<LoginRootActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
        // Stopping the global Koin context after each test keeps one test's graph out of the next.
        stopKoin()
        server.stop()
    }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun pointAtServer() {
        // Runs before the launch in login, so the activity starts with every listed environment
        // pointing at the server.
        val editor = prefs("environment_preferences").edit()
        listOf(
            "environment_identification", "environment_general_api", "environment_notification",
            "environment_folders", "environment_egov_qr", "environment_old_preview_load"
        ).forEach { editor.putString(it, server.baseUrl()) }
        // commit writes synchronously, so the values are stored before the launch that follows.
        editor.commit()
    }

    /** Points the app at the server, launches the login screen and submits the form. */
    private fun login(iin: String, password: String) {
        pointAtServer()
        scenario = ActivityScenario.launch(LoginRootActivity::class.java)
        // With an empty IIN nothing is typed, and the field is left as the form starts it.
        if (iin.isNotEmpty()) rule.onNodeWithText("ИИН").performTextInput(iin)
        password().performTextInput(password)
        // Войти is enabled once the network observer reports a network.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Войти") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Войти").performClick()
    }

    @Test
    fun goodLoginStoresTokenAndShowsProfiles() {
        login("900101300001", "Secret-1")
        waitForText("Northwind Trading LLP")
        // Any non-empty token passes, since the value itself comes from the server.
        assertTrue(prefs("login_preferences").getString("authorization_token", null)!!.isNotEmpty())
        // The quick-login file must keep the IIN and password exactly as they were typed.
        assertEquals("900101300001", prefs("quick_login_preferences").getString("LOGIN_KEY", null))
        assertEquals("Secret-1", prefs("quick_login_preferences").getString("PASSWORD_KEY", null))
    }

    /** The password field (ComposeUtils.showPredicateField): the form's second field, labelled Пароль above it. */
    private fun password() = rule.onAllNodes(hasSetTextAction())[1]

    @Test
    fun passwordIsMaskedUntilItsToggleShowsIt() {
        scenario = ActivityScenario.launch(LoginRootActivity::class.java)
        password().performTextInput("Secret-1")
        // Eight mask characters, one for each character of Secret-1.
        password().assert(hasText("••••••••"))
        // onNode needs exactly one match: the single clickable node inside a text-input node,
        // which is the visibility toggle.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
        password().assert(hasText("Secret-1"))
    }

    /**
     * substring = true lets a server message match inside a longer shown text.
     */
    private fun waitForText(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        login("900101300001", "wrong")
        waitForText("Invalid IIN or password")
        // A failed login must leave no token key at all, so null is expected here, not an empty
        // string.
        assertNull(prefs("login_preferences").getString("authorization_token", null))
    }

    /** The form sends an empty IIN as it is; the server's answer is shown. */
    @Test
    fun emptyIinShowsServerMessage() {
        login("", "Secret-1")
        waitForText("IIN and password are required")
    }
}
