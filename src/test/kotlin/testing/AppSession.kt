package testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.MainRootActivity
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.After
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** The UI tests' shared session: the app on a StandInServer, emp-101 logged in, Northwind picked; closed after each test. */
abstract class AppSession {
    val server = StandInServer.start(0)
    val scenarios = mutableListOf<ActivityScenario<*>>()
    val app get() = RuntimeEnvironment.getApplication()
    /** How long [awaitText] waits, and whether it matches a part of a text. */
    protected open val waitMs = 10_000L
    protected open val substring = true

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun closeSession() { scenarios.forEach { it.close() }; stopKoin(); server.stop() }

    /** Points the six environment URLs at [server], logs in and stores the token. */
    fun logIn() {
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
    }

    /** Logs in and selects [account] through LoginRepository, storing its token, without the profile list. */
    fun selectAccount(account: String = "emp-101") {
        logIn()
        val token = (runBlocking { GlobalContext.get().get<LoginRepository>().setProfile(account) } as ApiSuccess).data.token
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit().putString("authorization_token", token).commit()
    }

    fun profiles(): ActivityScenario<LoginRootActivity> = ActivityScenario.launch<LoginRootActivity>(
        Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { scenarios += it }

    /** Logs in, picks Northwind on the profile list and launches the MainRootActivity it starts. */
    fun openMain(closeProfiles: Boolean = false): ActivityScenario<MainRootActivity> {
        logIn()
        val profiles = profiles()
        tap("Northwind Trading LLP")
        val started = nextStarted(profiles)
        if (closeProfiles) profiles.close().also { scenarios -= profiles }
        return ActivityScenario.launch<MainRootActivity>(started).also { scenarios += it }
    }

    fun nextStarted(scenario: ActivityScenario<*>): Intent {
        var started: Intent? = null
        rule.waitUntil(5_000) { scenario.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        return started!!
    }

    fun awaitNode(m: SemanticsMatcher) = rule.waitUntil(waitMs) { rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }

    fun awaitText(text: String) = awaitNode(hasText(text, substring))

    /** Waits for [text] and clicks it, without scrolling. */
    fun tap(text: String) = awaitText(text).also { rule.onNodeWithText(text).performClick() }

    fun scrollOnce(text: String) =
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text, substring = true))

    /** Scrolls the last list to [text], or sees it elsewhere (a button bar, a snackbar). */
    fun scrollTo(text: String) = rule.waitUntil(10_000) {
        runCatching { scrollOnce(text) }.isSuccess || rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls to [text] where a list holds it and clicks it, retried together: rows shift while the lists load. */
    fun click(text: String) = rule.waitUntil(10_000) {
        runCatching {
            if (runCatching { rule.onAllNodesWithText(text).onLast().assertIsDisplayed() }.isFailure) scrollOnce(text)
            rule.onAllNodesWithText(text).onLast().performClick()
        }.isSuccess
    }

    /** The preview's Отклонить: the reason typed into its sheet, then Отправить. */
    fun reject(reason: String) {
        click("Отклонить")
        rule.onNode(hasSetTextAction()).performTextInput(reason)
        click("Отправить")
    }
}
