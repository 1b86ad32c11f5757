package app.renbetec.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.component.BottomSheetController
import document.workflow.PartnerEmailRequest
import kz.talvalin.preview.data.dto.Stage

/** Opens the sheet adding an e-mail to [stage] (PreviewEventHandler mode 2); the typed e-mail starts empty. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun selectStage(
    callback: (Any?) -> Unit,
    sheetController: BottomSheetController,
    stage: Stage,
    sheetState: ModalBottomSheetState,
) {
    callback("")
    sheetController.open(stage)
    sheetState.show()
}

/** Opens the sheet changing the request's e-mail (PreviewEventHandler's last mode), starting from the current one. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun editPartnerEmail(
    callback: (Any?) -> Unit,
    request: PartnerEmailRequest,
    sheetController: BottomSheetController,
    sheetState: ModalBottomSheetState,
) {
    callback(request.email)
    sheetController.open(request)
    sheetState.show()
}
