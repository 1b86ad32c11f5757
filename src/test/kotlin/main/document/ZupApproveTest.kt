package main.document

import android.app.Activity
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
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** doc-301 (ZUP) shows its route; emp-101 approves st-301b through route/approve and the preview shows it done. */
@RunWith(RobolectricTestRunner::class)
class ZupApproveTest {
    private val server = StandInServer.start(0)
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After fun tearDown() { scenarios.forEach { it.close() }; stopKoin(); server.stop() }

    @Test fun approveZupStep() {
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", 0).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit().putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val p = ActivityScenario.launch<LoginRootActivity>(Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { scenarios += it }
        awaitText("Northwind")
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { p.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        scenarios += ActivityScenario.launch<MainRootActivity>(started!!)
        awaitText("Внутренние")
        rule.onNodeWithText("Внутренние").performClick()
        awaitText("HR-30")
        click("Employment order A. Bekov")
        scrollTo("· Ожидает")
        scrollTo("· Выполнено")
        click("Согласовать")
        rule.waitUntil(10_000) { server.step("st-301b")["isAccepted"] == true }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Согласовать").fetchSemanticsNodes().isEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("· Ожидает", substring = true).fetchSemanticsNodes().isEmpty() }
        assertEquals(true, server.step("st-301b")["isAccepted"])
    }

    private fun scrollTo(text: String) = rule.waitUntil(10_000) { runCatching { scrollOnce(text) }.isSuccess }

    private fun scrollOnce(text: String) =
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text, substring = true))

    private fun click(text: String) = rule.waitUntil(10_000) {
        runCatching { scrollOnce(text); rule.onNodeWithText(text).performClick() }.isSuccess
    }

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
