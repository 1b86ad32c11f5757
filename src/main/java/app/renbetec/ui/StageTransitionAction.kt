package app.renbetec.ui

import kotlinx.coroutines.flow.update

private suspend fun stageTransitionReq(vm: DocumentPreviewViewModel, documentId: String, stageId: String, stepId: String) {
    vm._state.update { it.copy(isLoading = true) }

    val stageTransitionRequest = vm.router.service.changeStage(
        documentId = documentId,
        dispatcherStageId = vm.dispatchers.stage?.id ?: vm.stage?.id,
        nextStageId = stageId,
        isSign = "FALSE"
    )

    if (stageTransitionRequest.result.isSuccess()) {
        vm.loadDocument(stepId)

        vm._side.emit(ResMessage(R.string.doc_message_stage_changed))
    }

    // The step selection and sign button are reset even when the transition fails.
    vm.stepId = null

    vm._state.update { it.copy(isSignButtonVisible = null, isLoading = false) }
}
