package app.renbetec.ui

import kotlinx.coroutines.flow.update

private suspend fun checkStepReq(vm: DocumentPreviewViewModel, documentId: String, stepId: String) {
    vm._state.update { it.copy(isLoading = true) }

    val response = vm.router.service.checkStep(documentId = documentId, isSign = "TRUE")

    // On failure no message is emitted and only the loading flag is reset. On success the reload
    // runs before the message is emitted.
    if (response.result.isSuccess()) {
        vm.loadDocument(stepId)

        when (vm.actionType) {
            DocumentButtonAction.AGREE -> {
                vm._side.emit(AgreeSuccessMessage)
            }

            DocumentButtonAction.INFORM -> {
                vm._side.emit(InformSuccessMessage)
            }

            else -> {}
        }
    }

    vm._state.update { it.copy(isLoading = false) }
}
