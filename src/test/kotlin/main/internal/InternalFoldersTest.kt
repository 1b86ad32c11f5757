package main.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import org.junit.Assert.assertTrue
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

/** The Internal tab lists Northwind's top folders; Policies (fld-1) opens to Orders (fld-2) and its documents; back returns. */
@RunWith(RobolectricTestRunner::class)
class InternalFoldersTest {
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
    fun foldersOpenAndGoBack() {
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val login2 = ActivityScenario.launch<LoginRootActivity>(
            Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)).also { scenarios += it }
        awaitText("Northwind Trading LLP")
        rule.onNodeWithText("Northwind Trading LLP").performClick()
        var started: Intent? = null
        rule.waitUntil(5_000) { login2.onActivity { started = shadowOf(it as Activity).nextStartedActivity }; started != null }
        scenarios += ActivityScenario.launch<MainRootActivity>(started!!)

        awaitText("Внутренние")
        rule.onNodeWithText("Внутренние").performClick()
        awaitText("Archive 2023")
        awaitText("Policies")
        assertTrue(rule.onAllNodesWithText("Contracts").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("Policies").performClick()
        awaitText("← Policies")
        awaitText("Orders")
        awaitText("Vacation policy 2024")
        awaitText("Fire safety briefing")
        assertTrue(rule.onAllNodesWithText("Archive 2023").fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("Q3 budget memo").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("← Policies").performClick()
        awaitText("Archive 2023")
        awaitText("Q3 budget memo")
        assertTrue(rule.onAllNodesWithText("Orders").fetchSemanticsNodes().isEmpty())
    }

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}
