package app.renbetec.ui

import app.bootstrap.Delayer
import app.component.BottomSheetController
import app.model.SheetTarget
import kotlinx.coroutines.CoroutineScope

internal class EmitAwaitSuspend(
    private val sheetAnimation: Delayer,
    private val sheetController: BottomSheetController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Opens the sheet at SheetTarget first, then suspends on the sheet animation's await.
        sheetController.open(SheetTarget)
        sheetAnimation.await()
    }
}
