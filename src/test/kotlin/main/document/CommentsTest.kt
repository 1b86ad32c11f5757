package main.document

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
import org.junit.runner.RunWith
import org.koin.core.context.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** doc-101's comments: the server's show; one added shows and is stored; deleted, it's gone. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private val server = StandInServer.start(0)
    private val scenarios = mutableListOf<ActivityScenario<*>>()
    @get:Rule val rule = createEmptyComposeRule()

    @After fun tearDown() { scenarios.forEach { it.close() }; stopKoin(); server.stop() }

    @Test fun addAndDelete() {
        val N = "Checked, fine by me."
        val SEED = "Please check section 3 before approving."
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", 0).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION, FoldersEnvironment.FOLDERS,
            EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val koin = GlobalContext.get()
        val login = runBlocking { koin.get<LoginRepository>().login("900101300001", "Secret-1") } as ApiSuccess
        koin.get<TokenPreferences>().sharedPreferences.edit().putString("authorization_token", login.data.token).commit()
        val p = ActivityScenario.launch<LoginRootActivity>(Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true))
        scenarios += p
        awaitText("Northwind")
        rule.onNodeWithText("Northwind", substring = true).performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { p.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        scenarios += ActivityScenario.launch<MainRootActivity>(started!!)
        awaitText("Внутренние")
        rule.onNodeWithText("Внутренние").performClick()
        awaitText("IN-10")
        rule.waitUntil(10_000) {
            runCatching {
                rule.onAllNodes(hasScrollAction()).onLast().performScrollToNode(hasText("Vacation policy 2024"))
                rule.onNodeWithText("Vacation policy 2024").performClick()
            }.isSuccess
        }
        awaitText("Номер: IN-101")

        val preview = rule.onAllNodes(hasScrollAction()).onLast()
        rule.waitUntil(10_000) { runCatching { preview.performScrollToNode(hasText(SEED)) }.isSuccess }
        preview.performScrollToNode(hasSetTextAction())
        rule.onNode(hasSetTextAction()).performTextInput(N)
        preview.performScrollToNode(hasText("Отправить"))
        rule.onNodeWithText("Отправить").performClick()
        awaitNode(hasText(N) and !hasSetTextAction())
        Assert.assertTrue(comments().any { it["documentId"] == "doc-101" && it["comment"] == N })

        preview.performScrollToNode(hasText(N))
        rule.onAllNodesWithText("Удалить")[1].performClick()
        rule.waitUntil(10_000) { comments().none { it["comment"] == N } && rule.onAllNodesWithText(N).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(SEED).assertExists()
    }

    private fun comments() = synchronized(server.state()) { (server.state()["comments"] as List<Map<String, Any?>>).toList() }

    private fun awaitText(text: String) = awaitNode(hasText(text, substring = true))
    private fun awaitNode(m: SemanticsMatcher) = rule.waitUntil(10_000) { rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
}
