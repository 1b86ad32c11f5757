package kz.talvalin.feature.main.impl.screen.profile.notification

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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

/** Profile tab, Уведомления: emp-101's list; read one, then all: server state and screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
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
    fun listMarkReadAndReadAll() {
        val app = RuntimeEnvironment.getApplication()
        val env = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { env.putString(it.name, server.baseUrl()) }
        env.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val profiles = ActivityScenario.launch<LoginRootActivity>(
            Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true))
        click("Northwind Trading LLP")
        var main: Intent? = null
        rule.waitUntil(5_000) { profiles.onActivity { main = shadowOf(it).nextStartedActivity }; main != null }
        profiles.close()
        scenarios += ActivityScenario.launch<MainRootActivity>(main!!)
        click("Профиль")
        click("Уведомления")
        listOf("Incoming document", "Approval requested").forEach { awaitCount(it, 1) }
        awaitCount("Новое", 2)
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Maintenance"))
        click("Approval requested")
        awaitCount("Новое", 1)
        assertEquals(mapOf("ntf-1" to "READ", "ntf-2" to "NEW", "ntf-3" to "READ"), statuses())
        click("Прочитать все")
        awaitCount("Новое", 0)
        assertEquals(mapOf("ntf-1" to "READ", "ntf-2" to "READ", "ntf-3" to "READ"), statuses())
    }

    @Suppress("UNCHECKED_CAST")
    private fun statuses() = synchronized(server.state()) {
        (server.state()["notifications"] as List<Map<String, Any?>>)
            .filter { it["employeeId"] == "emp-101" }.associate { it["id"] to it["status"] }
    }

    private fun click(text: String) = awaitCount(text, 1).also { rule.onNodeWithText(text).performClick() }

    private fun awaitCount(text: String, count: Int) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count
    }
}
