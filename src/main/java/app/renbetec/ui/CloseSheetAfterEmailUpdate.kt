package app.renbetec.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.component.BottomSheetController

@OptIn(ExperimentalMaterialApi::class)
suspend fun closeSheetAfterEmailUpdate(
    sheetState: ModalBottomSheetState,
    sheetController: BottomSheetController
) {
    // Same steps as the other sheet-closing functions: hide() before closing.
    sheetState.hide()
    sheetController.close()
}
