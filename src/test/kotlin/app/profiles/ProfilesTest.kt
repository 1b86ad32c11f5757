package app.profiles

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.environment2.*
import app.session.UserSessionHolder
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.feature.login.screen.LoginRootActivity
import kz.talvalin.idocs.core.network.common.ApiSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.TokenPreferences
import standin.StandInServer

/** The profile list as the login stack opens it (SELECT_PROFILE_ACTION), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    private lateinit var server: StandInServer
    private lateinit var activity: LoginRootActivity
    private val prefs get() = GlobalContext.get().get<TokenPreferences>().sharedPreferences
    private val token get() = prefs.getString("authorization_token", null)

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        prefs.edit().putString("authorization_token", (login as ApiSuccess).data.token).commit()
        val intent = Intent(app, LoginRootActivity::class.java).putExtra("SELECT_PROFILE_ACTION", true)
        activity = Robolectric.buildActivity(LoginRootActivity::class.java, intent).setup().get()
        awaitText("Northwind Trading LLP")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun profilesLoadAndShow() {
        assertEquals(2, texts().count { it == "Dana Seitova Maratovna" })
        awaitText("Blue Harbor Logistics LLP")
    }

    @Test
    fun pickingEmp101StoresTokenAndStartsMain() {
        val before = token
        click("Northwind Trading LLP")
        val started = await { shadowOf(activity).nextStartedActivity }
        assertEquals("kz.talvalin.idocs.MainRootActivity", started.component?.className)
        assertNotEquals(before, token)
        assertEquals("emp-101", GlobalContext.get().get<UserSessionHolder>().account?.id)
        assertEquals("LEGAL", prefs.getString("ISSUER_TYPE_KEY", null))
    }

    @Test
    fun failingSelectShowsServerError() {
        prefs.edit().putString("authorization_token", "expired").commit()
        click("Northwind Trading LLP")
        awaitText("Unauthorized\nUnknown or expired token\n401 Unauthorized")
    }

    @Test
    fun logoutClearsToken() {
        click("Выйти")
        awaitText("Вход")
        assertEquals("", token)
    }

    private fun <T : Any> await(probe: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; screen: ${texts()}")
    }

    private fun awaitText(text: String) = await { text.takeIf { it in texts() } }

    private fun click(text: String) = nodes(activity.window.decorView)
        .first { text in it.texts() && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts() = nodes(activity.window.decorView).flatMap { it.texts() }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = composeRoot(view) ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
