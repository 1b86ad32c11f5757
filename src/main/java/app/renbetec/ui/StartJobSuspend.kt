package app.renbetec.ui

import app.bootstrap.Delayer
import app.component.BottomSheetController
import kotlinx.coroutines.CoroutineScope

internal class StartJobSuspend(private val collector: Delayer, private val sheetController: BottomSheetController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Closes the sheet before suspending until the collector's await returns.
        sheetController.close()
        collector.await()
    }
}
