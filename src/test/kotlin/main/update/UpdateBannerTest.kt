/*
 * Plays a flexible update through the Play fake update manager: the app must ask for the update,
 * and once the download completes, its banner's install button starts the install.
 */
package main.update

import androidx.compose.ui.test.onAllNodesWithText
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** The update banner: an update the store offers is downloaded, the banner shows and its button installs it. */
@RunWith(RobolectricTestRunner::class)
class UpdateBannerTest : AppSession() {
    @Test
    fun downloadedUpdateShowsBannerThatInstallsIt() {
        val store = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        openMain()
        // The app has asked to start the flexible flow once the fake shows its confirmation
        // dialog; only then can the user's acceptance be played.
        rule.waitUntil(10_000) { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        tap("Установить")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Обновление загружено").fetchSemanticsNodes().isEmpty() }
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
