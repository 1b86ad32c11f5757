package app.renbetec.ui

import kotlinx.coroutines.flow.update

private suspend fun reloadStepReq(vm: DocumentPreviewViewModel, documentId: String, stepId: String, tagStepId: String) {
    vm._state.update { it.copy(isLoading = true) }

    val reloadStepRequest = vm.router.service.reloadStep(
        documentId = documentId,
        stepId = stepId,
        isSign = "FALSE"
    )

    if (reloadStepRequest.result.isSuccess()) {
        // The reload uses tagStepId, not the stepId sent to the server. On failure nothing is
        // emitted.
        vm.loadDocument(tagStepId)

        vm._side.emit(ResMessage(R.string.doc_message_stage_changed))
    }

    vm._state.update { it.copy(isLoading = false) }
}
