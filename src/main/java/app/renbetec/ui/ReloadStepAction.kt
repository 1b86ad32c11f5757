package app.renbetec.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.R

/** The reject-with-message coroutine for an internal document (ScreenActionAdapter index 4). */
class ReloadStepAction(val vm: DocumentPreviewViewModel, val stepId: String, val message: String, val documentId: String, c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadStepReq(vm, stepId, message, documentId)
}

private suspend fun reloadStepReq(vm: DocumentPreviewViewModel, stepId: String, message: String, documentId: String) {
    vm._state.update { it.copy(isLoading = true) }

    val reloadStepRequest = vm.router.service.internalStepActionWithMessage(
        stepId = stepId,
        message = message,
        isAccept = "FALSE"
    )

    if (reloadStepRequest.isSuccessful) {
        // The reload uses the document id, not the stepId sent to the server. On failure nothing is
        // emitted.
        vm.loadDocument(documentId)

        vm._side.emit(ResMessage(R.string.doc_message_stage_changed))
    }

    vm._state.update { it.copy(isLoading = false) }
}
