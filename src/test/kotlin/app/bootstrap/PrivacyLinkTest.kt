/*
 * Checks on the login screen that tapping the privacy policy link's text starts a view intent for
 * the policy page.
 */
package app.bootstrap

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import kz.talvalin.feature.login.screen.LoginRootActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppSession

/** The privacy policy link on the login screen opens the browser (RootActionLambda kind 5). */
@RunWith(RobolectricTestRunner::class)
class PrivacyLinkTest : AppSession() {
    @Test
    fun privacyLinkStartsBrowserIntent() {
        scenarios += ActivityScenario.launch(LoginRootActivity::class.java)
        tap("Политика конфиденциальности")
        // Robolectric records every activity the app starts; this takes the next one. If the tap
        // started nothing, this is null and the test fails.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://app.example/privacy-policy", started.dataString)
    }
}
