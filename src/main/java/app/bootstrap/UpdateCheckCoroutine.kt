package app.bootstrap

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.talvalin.idocs.MainRootActivity

class UpdateCheckCoroutine(
    private val activity: MainRootActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updateService = activity.appUpdateService.value as ra.b_2
        // Suspends until one listener resumes the continuation. Success goes through S8.j_2,
        // failure through Lc.v_2.
        val result = suspendCancellableCoroutine<ta.c_2> { continuation ->
            val updateManager = AppUpdateManagerFactory.create(updateService.a)
            val updateInfoTask = updateManager.appUpdateInfo
            val onSuccess = S8.j_2(updateManager, continuation, activity)
            updateInfoTask.addOnSuccessListener { info -> onSuccess.invoke(info) }
            updateInfoTask.addOnFailureListener(Lc.v_2(continuation, 2))
        }
        // Any result other than ta.b_2 leaves the banner flag and completeUpdate untouched.
        if (result !is ta.b_2) {
            return
        }
        activity.isUpdateReady.value = true
        // Kind 0 later hides the banner and calls completeUpdate on the manager carried in this
        // result.
        activity.completeUpdate = RootActionLambda(activity, 0, result)
    }
}
