package main.document

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import java.io.File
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

/** doc-101's preview loads its file's PDF (token, then download); saving copies it to Downloads. */
@RunWith(RobolectricTestRunner::class)
class PdfFilesTest {
    private val server = StandInServer.start(0)
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After fun tearDown() { scenarios.forEach { it.close() }; stopKoin(); server.stop() }

    @Test fun loadAndSave() {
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
        awaitText("IN-10")
        click("Vacation policy 2024")
        click("Сохранить в Загрузки")
        scrollTo("Файлы сохранены в Загрузки")
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vacation policy 2024")
        assertEquals("%PDF", String(saved.readBytes().copyOf(4)))
    }

    private fun scrollTo(text: String) = rule.waitUntil(10_000) { runCatching { scrollOnce(text) }.isSuccess }

    private fun scrollOnce(text: String) =
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text, substring = true))

    private fun click(text: String) = rule.waitUntil(10_000) {
        runCatching { scrollOnce(text); rule.onAllNodesWithText(text).onLast().performClick() }.isSuccess
    }

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
