package app.profiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import app.session.UserSessionHolder
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.MainRootActivity
import androidx.lifecycle.Lifecycle
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** The profile list as the login stack opens it (SELECT_PROFILE_ACTION), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    private lateinit var server: StandInServer
    private lateinit var scenario: ActivityScenario<LoginRootActivity>
    private val prefs get() = GlobalContext.get().get<TokenPreferences>().sharedPreferences
    private val token get() = prefs.getString("authorization_token", null)

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        prefs.edit().putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val intent = Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)
        scenario = ActivityScenario.launch(intent)
        awaitText("Northwind Trading LLP")
    }

    @After
    fun tearDown() {
        scenario.close()
        stopKoin()
        server.stop()
    }

    @Test
    fun profilesLoadAndShow() {
        assertEquals(2, rule.onAllNodes(hasText("Dana Seitova Maratovna")).fetchSemanticsNodes().size)
        awaitText("Blue Harbor Logistics LLP")
    }

    @Test
    fun pickingEmp101StoresTokenAndOpensMain() {
        val before = token
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { scenario.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        assertEquals("kz.talvalin.idocs.MainRootActivity", started!!.component?.className)
        assertNotEquals(before, token)
        assertEquals("emp-101", GlobalContext.get().get<UserSessionHolder>().account?.id)
        assertEquals("LEGAL", prefs.getString("ISSUER_TYPE_KEY", null))
        ActivityScenario.launch<MainRootActivity>(started!!).use { main ->
            rule.waitForIdle()
            assertEquals(Lifecycle.State.RESUMED, main.state)
        }
    }

    @Test
    fun failingSelectShowsServerError() {
        prefs.edit().putString("authorization_token", "expired").commit()
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        awaitText("Unknown or expired token")
    }

    @Test
    fun logoutClearsToken() {
        rule.onNodeWithText("Выйти").performClick()
        awaitText("Вход")
        assertEquals("", token)
    }

    private fun awaitText(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
