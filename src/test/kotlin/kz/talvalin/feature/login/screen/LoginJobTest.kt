package kz.talvalin.feature.login.screen

import android.content.Context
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
    private val server = StandInServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Points the app at the server, launches the login screen and submits the form. */
    private fun login(iin: String, password: String) {
        val editor = prefs("environment_preferences").edit()
        listOf(
            "environment_identification", "environment_general_api", "environment_notification",
            "environment_folders", "environment_egov_qr", "environment_old_preview_load"
        ).forEach { editor.putString(it, server.baseUrl()) }
        editor.commit()
        ActivityScenario.launch(LoginRootActivity::class.java)
        rule.onNodeWithText("ИИН").performTextInput(iin)
        rule.onNodeWithText("Пароль").performTextInput(password)
        // Войти is enabled once the network observer reports a network.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Войти") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Войти").performClick()
    }

    @Test
    fun goodLoginStoresTokenAndGoesToProfiles() {
        // SetupAction(0) pushes Profiles, whose child is still a TODO in LoginRootChildFactory: its
        // NotImplementedError reaches the main thread's handler and shows the navigation ran.
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            login("900101300001", "Secret-1")
            rule.waitUntil(5_000) { rule.waitForIdle(); uncaught.isNotEmpty() }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue(uncaught.toString(), uncaught.single().message!!.contains("ProfileComponent"))
        assertTrue(prefs("login_preferences").getString("authorization_token", null)!!.isNotEmpty())
        assertEquals("900101300001", prefs("quick_login_preferences").getString("LOGIN_KEY", null))
        assertEquals("Secret-1", prefs("quick_login_preferences").getString("PASSWORD_KEY", null))
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        login("900101300001", "wrong")
        rule.waitUntil(5_000) {
            rule.onAllNodes(hasText("Invalid IIN or password", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertNull(prefs("login_preferences").getString("authorization_token", null))
    }
}
