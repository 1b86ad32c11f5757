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

/** External steps: emp-101 approves st-202b (doc-202) and rejects st-201a (doc-201) with a message. */
@RunWith(RobolectricTestRunner::class)
class ExternalStepActionsTest {
    private val server = StandInServer.start(0)
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After fun tearDown() { scenarios.forEach { it.close() }; stopKoin(); server.stop() }

    @Test fun approveAndReject() {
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
        awaitText("Внешние")
        rule.onNodeWithText("Внешние").performClick()
        open("Invoice 2024-0098")
        click("Согласовать")
        scrollTo("Документ согласован")
        rule.onAllNodesWithText("Согласовать").assertCountEquals(0)
        assertEquals(true, server.step("st-202b")["isAccepted"])
        click("Назад")

        open("Supply contract 45")
        click("Отклонить")
        rule.onNode(hasSetTextAction()).performTextInput("Wrong sum")
        click("Отправить")
        scrollTo("Этап документа изменён")
        assertEquals(listOf(true, "Wrong sum"), server.step("st-201a").let { listOf(it["isCanceled"], it["cancelMessage"]) })
    }

    private fun scrollTo(text: String) = rule.waitUntil(10_000) { runCatching { scrollOnce(text) }.isSuccess }

    private fun scrollOnce(text: String) =
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text, substring = true))

    private fun click(text: String) = rule.waitUntil(10_000) {
        runCatching { scrollOnce(text); rule.onNodeWithText(text).performClick() }.isSuccess
    }

    private fun open(name: String) = awaitText("EX-20").also { click(name) }

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
