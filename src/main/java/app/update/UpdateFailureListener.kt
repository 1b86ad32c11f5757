package app.update

import app.update2.UpdateFailure
import app.update2.UpdateOutcome
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The update check's failure listener: the check ends with the store's error. */
class UpdateFailureListener(private val continuation: CancellableContinuation<UpdateOutcome>) : OnFailureListener {
    override fun onFailure(error: Exception) {
        continuation.resume(UpdateFailure(error))
    }
}
