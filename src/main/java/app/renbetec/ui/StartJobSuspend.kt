package app.renbetec.ui

import app.bootstrap.Delayer
import app.component.BottomSheetController
import kotlinx.coroutines.CoroutineScope

internal class StartJobSuspend(private val sheetAnimation: Delayer, private val sheetController: BottomSheetController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Closes the sheet before suspending until the sheet animation's await returns.
        sheetController.close()
        sheetAnimation.await()
    }
}
