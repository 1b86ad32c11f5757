package app.renbetec.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.R

/** The reject-with-message coroutine for an internal document (ScreenActionAdapter index 4). */
class RejectStepAction(val vm: DocumentPreviewViewModel, val stepId: String, val message: String, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = rejectStepReq(vm, stepId, message, documentId)
}

private suspend fun rejectStepReq(vm: DocumentPreviewViewModel, stepId: String, message: String, documentId: String) {
    vm.uiStateFlow.update { it.copy(isLoading = true) }

    val rejectStepRequest = vm.router.service.internalStepActionWithMessage(
        stepId = stepId,
        message = message,
        isAccept = "FALSE"
    )

    if (rejectStepRequest.isSuccessful) {
        // The reload uses the document id, not the stepId sent to the server. On failure nothing is
        // emitted.
        vm.loadDocument(documentId)

        vm.sideEffects.emit(ResMessage(R.string.doc_message_stage_changed))
    }

    vm.uiStateFlow.update { it.copy(isLoading = false) }
}
