/*
 * Turns one AppUpdateInfo into a resumption of the check's continuation. The same UpdateResult
 * wraps the info whether the update is ready now or later. In the flexible case the manager holds
 * the shared state: a listener registered on it waits for the download, and the flow starts only
 * after that listener is in place.
 */
package app.update

import android.app.Activity
import app.update2.NoUpdate
import app.update2.UpdateOutcome
import app.update2.UpdateResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import update.UpdateInfo

/**
 * The update check's success listener: an update already downloaded is ready at once; an available
 * one is downloaded in the background (flexible flow) and is ready when its download completes;
 * otherwise there is no update.
 */
class UpdateInfoListener(
    private val manager: AppUpdateManager,
    private val continuation: CancellableContinuation<UpdateOutcome>,
    private val activity: Activity,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // This is built before the branches, so the immediate path and the deferred path resume
        // with the same result.
        val ready = UpdateResult(UpdateInfo(info, manager))
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            continuation.resume(ready)
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // The listener is registered before startUpdateFlow, so it is already in place when
            // download status updates arrive.
            manager.registerListener(object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // The listener removes itself, so a later DOWNLOADED report cannot resume
                        // the continuation again.
                        manager.unregisterListener(this)
                        // The isActive check skips resuming a coroutine that is already cancelled
                        // or resumed.
                        if (continuation.isActive) continuation.resume(ready)
                    }
                }
            })
            manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        } else {
            continuation.resume(NoUpdate)
        }
    }
}
