package kz.talvalin.feature.main.impl.screen.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.MainRootActivity
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The Profile tab: switch profile and logout reopen the login flow. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val server = StandInServer.start(0)
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        scenarios.forEach { it.close() }
        stopKoin()
        server.stop()
    }

    @Test
    fun switchProfileOpensProfiles() = assertOpensLogin(onProfileTab("Сменить профиль"), true)

    @Test
    fun logoutClearsToken() {
        assertOpensLogin(onProfileTab("Выйти"), false)
        assertEquals("", tokens().getString("authorization_token", null))
    }

    private fun assertOpensLogin(started: Intent, selectProfile: Boolean) {
        assertEquals(LoginRootActivity::class.java.name, started.component?.className)
        assertEquals(selectProfile, started.getBooleanExtra("SELECT_PROFILE_ACTION", !selectProfile))
    }

    /** As Northwind, on the Profile tab, clicks [button]: the intent started. */
    private fun onProfileTab(button: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val env = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { env.putString(it.name, server.baseUrl()) }
        env.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        tokens().edit().putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val profiles = ActivityScenario.launch<LoginRootActivity>(
            Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true))
        click("Northwind Trading LLP")
        val started = nextStarted(profiles).also { profiles.close() }
        val main = ActivityScenario.launch<MainRootActivity>(started).also { scenarios += it }
        click("Профиль")
        awaitText("Northwind Trading LLP")
        click(button)
        return nextStarted(main)
    }

    private fun nextStarted(scenario: ActivityScenario<*>): Intent {
        var started: Intent? = null
        rule.waitUntil(5_000) { scenario.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        return started!!
    }

    private fun tokens() = GlobalContext.get().get<TokenPreferences>().sharedPreferences

    private fun click(text: String) = awaitText(text).also { rule.onNodeWithText(text).performClick() }

    private fun awaitText(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }
}
