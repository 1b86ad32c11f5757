package main.document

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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** An Internal row opens its preview (server info, route); back returns. */
@RunWith(RobolectricTestRunner::class)
class DocumentPreviewTest {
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
    fun rowOpensPreview() {
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val p = ActivityScenario.launch<LoginRootActivity>(
            Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { scenarios += it }
        awaitText("Northwind Trading LLP")
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { p.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        scenarios += ActivityScenario.launch<MainRootActivity>(started!!)

        awaitText("Внутренние")
        rule.onNodeWithText("Внутренние").performClick()
        awaitText("IN-10")
        rule.waitUntil(10_000) {
            runCatching {
                rule.onNode(hasScrollAction() and hasAnyDescendant(hasText("IN-10", substring = true)))
                    .performScrollToNode(hasText("Vacation policy 2024"))
                rule.onNodeWithText("Vacation policy 2024").performClick()
            }.isSuccess
        }

        awaitText("Номер: IN-101")
        listOf("Статус: On processing by sender", "Автор: Arman Bekov", "Согласование",
            "Lawyer · Выполнено", "Director · Ожидает").forEach { rule.onNodeWithText(it).assertExists() }
        val preview = rule.onAllNodes(hasScrollAction()).onLast()
        preview.performScrollToNode(hasText("Ознакомление"))
        preview.performScrollToNode(hasText("· Ожидает", substring = true) and !hasText("Director", substring = true))

        preview.performScrollToNode(hasText("Назад"))
        rule.onNodeWithText("Назад").performClick()
        awaitText("IN-10")
        rule.onAllNodesWithText("Номер: IN-101").assertCountEquals(0)
    }

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
