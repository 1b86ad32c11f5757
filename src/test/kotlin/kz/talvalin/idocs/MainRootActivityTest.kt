package kz.talvalin.idocs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Picking a profile starts MainRootActivity, which opens on the main root's content. */
@RunWith(RobolectricTestRunner::class)
class MainRootActivityTest {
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
    fun pickingAProfileOpensTheMainRoot() {
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val profiles = ActivityScenario.launch<LoginRootActivity>(
            Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { scenarios += it }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Northwind Trading LLP")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { profiles.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        assertEquals(MainRootActivity::class.java.name, started!!.component?.className)

        val main = ActivityScenario.launch<MainRootActivity>(started!!).also { scenarios += it }
        rule.waitForIdle()
        assertEquals(Lifecycle.State.RESUMED, main.state)
        // The main root's content is composed (its first screen, the tabs, is not in the build yet).
        main.onActivity { assertNotNull(composeRoot(it.window.decorView)?.semanticsOwner?.rootSemanticsNode) }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
