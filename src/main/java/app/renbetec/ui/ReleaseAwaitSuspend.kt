/*
 * Closes the bottom sheet and then suspends on the sheet animation's await, so the caller resumes
 * only after the close has been requested.
 */
package app.renbetec.ui

import app.bootstrap.Delayer
import app.component.BottomSheetController
import kotlinx.coroutines.CoroutineScope

internal class ReleaseAwaitSuspend(private val sheetAnimation: Delayer, private val sheetController: BottomSheetController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetController.close()
        sheetAnimation.await()
    }
}
