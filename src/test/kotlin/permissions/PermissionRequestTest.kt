/*
 * Launches the root activity without the shared session setup: every environment's URL is pointed
 * at a local server, a real login stores its token, and the activity's permission request is
 * checked and answered with grants. The teardown closes the activity, stops Koin and then the
 * server.
 */
package permissions

import android.Manifest
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.environment2.*
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginRepository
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

/** MainRootActivity asks for the notification and storage permissions once it shows and takes the grant. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val server = StandInServer.start(0)
    /**
     * Nullable so the teardown can run even when the test fails before launching.
     */
    private var scenario: ActivityScenario<MainRootActivity>? = null

    /**
     * An empty rule: the activity comes from ActivityScenario, and the rule only waits for Compose
     * to settle.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        scenario?.close()
        // Stops the global Koin context, so the next test's application can start it again.
        stopKoin()
        server.stop()
    }

    @Test
    fun mainRootRequestsPermissions() {
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        listOf(IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API, NotificationEnvironment.NOTIFICATION,
            FoldersEnvironment.FOLDERS, EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        // commit writes synchronously, so the URLs are stored before the login and the activity
        // read them.
        editor.commit()
        // The cast throws if the login is not an ApiSuccess, failing the test early.
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().login("900101300001", "Secret-1") }
        GlobalContext.get().get<TokenPreferences>().sharedPreferences.edit()
            .putString("authorization_token", (login as ApiSuccess).data.token).commit()
        scenario = ActivityScenario.launch(MainRootActivity::class.java)
        rule.waitForIdle()
        scenario!!.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(
                listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                request.requestedPermissions.toList(),
            )
            // The grant goes back through the launcher to StateSetterLambda kind 0, which reads
            // POST_NOTIFICATIONS from the result map (a missing key would throw).
            shadowOf(activity).grantPermissions(*request.requestedPermissions)
            // Called directly with three zeros, and zero is PackageManager.PERMISSION_GRANTED, so
            // all three permissions arrive granted.
            @Suppress("DEPRECATION")
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3))
        }
    }
}
