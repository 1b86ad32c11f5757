package main.document

import android.content.Intent
import android.content.pm.*
import android.net.Uri
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle.State.*
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import java.net.URL
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.*
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** emp-101 signs st-105a (doc-105) by the eGov link; resuming reloads. */
@RunWith(RobolectricTestRunner::class)
class EgovSignTest {
    val server = StandInServer.start(0)
    val opened = mutableListOf<AutoCloseable>()

    @get:Rule val rule = createEmptyComposeRule()

    @After fun tearDown() { opened.forEach { it.close() }; stopKoin(); server.stop() }

    @Test fun sign() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_preferences", 0).edit().apply { listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD).forEach { putString(it.name, server.baseUrl()) } }.commit()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "egov"; name = "Sign" } })
        val koin = GlobalContext.get()
        val login = runBlocking { koin.get<LoginRepository>().login("900101300001", "Secret-1") }
        koin.get<TokenPreferences>().sharedPreferences.edit().putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val p = ActivityScenario.launch<LoginRootActivity>(Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { opened += it }
        click("Northwind Trading LLP", false)
        var started: Intent? = null
        rule.waitUntil(5_000) { p.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        val main = ActivityScenario.launch<MainRootActivity>(started!!).also { opened += it }
        click("Внутренние", false)
        click("Staff schedule 2024")
        click("Подписать")
        var chooser: Intent? = null
        rule.waitUntil(10_000) { main.onActivity { chooser = shadowOf(it).nextStartedActivity }; chooser?.action == Intent.ACTION_CHOOSER }
        val view = chooser!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(listOf(Intent.ACTION_VIEW, "egov", true),
            listOf(view.action, view.`package`, view.dataString!!.startsWith(server.baseUrl() + "mgovSign/complete?ticket=")))
        URL(view.dataString).readText() // as the eGov app would
        main.moveToState(STARTED)
        main.moveToState(RESUMED)
        scrollTo("Director · Выполнено")
        rule.onAllNodesWithText("Подписать").assertCountEquals(0)
        assertEquals(listOf(true, "mobile-signing"), server.step("st-105a").let { listOf(it["isAccepted"], it["signedBy"]) })
    }

    fun scrollTo(text: String) = rule.waitUntil(10_000) {
        runCatching { rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    fun click(text: String, scroll: Boolean = true) =
        (if (scroll) scrollTo(text) else awaitText(text)).also { rule.onNodeWithText(text).performClick() }

    fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
