package app.renbetec.ui

import K.f1
import sheet.SheetController

suspend fun refreshAfterEmailUpdate(
    sheetState: f1,
    sheetController: SheetController
) {
    // Same steps as the other refresh functions: b() before closing.
    sheetState.b()
    sheetController.close()
}
