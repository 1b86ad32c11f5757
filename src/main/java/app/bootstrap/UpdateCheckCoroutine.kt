/*
 * Checks once for an app update and, when one is ready, shows the update banner and stores the
 * action that completes it. A Play Core AppUpdateManager is created from the update service's
 * context, and its appUpdateInfo task is bridged into this coroutine by two listeners, one of
 * which resumes it. Only an UpdateResult outcome changes activity state.
 */
package app.bootstrap

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.update.UpdateFailureListener
import app.update.UpdateInfoListener
import app.update2.UpdateOutcome
import app.update2.UpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.talvalin.idocs.MainRootActivity

class UpdateCheckCoroutine(
    private val activity: MainRootActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updateService = activity.appUpdateService.value
        // Suspends until one listener resumes the continuation. Success goes through UpdateInfoListener,
        // failure through UpdateFailureListener.
        val result = suspendCancellableCoroutine<UpdateOutcome> { continuation ->
            val updateManager = AppUpdateManagerFactory.create(updateService.context)
            val updateInfoTask = updateManager.appUpdateInfo
            val onSuccess = UpdateInfoListener(updateManager, continuation, activity)
            updateInfoTask.addOnSuccessListener { info -> onSuccess.invoke(info) }
            updateInfoTask.addOnFailureListener(UpdateFailureListener(continuation))
        }
        // Any result other than UpdateResult leaves the banner flag and completeUpdate untouched.
        if (result !is UpdateResult) {
            return
        }
        activity.isUpdateReady.value = true
        // The stored action is a kind 0 RootActionLambda holding this same result, so its manager
        // is the one later asked to complete the update, after the action clears the banner flag.
        activity.completeUpdate = RootActionLambda(activity, 0, result)
    }
}
