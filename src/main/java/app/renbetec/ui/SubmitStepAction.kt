package app.renbetec.ui

import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiError

private suspend fun submitStepReq(vm: DocumentPreviewViewModel, documentId: String, stepId: String) {
    vm._state.update { it.copy(isLoading = true) }
    when (val response = vm.router.service.submitStep(vm.stepId, documentId, vm.actionType.ordinal, comment = null, isSign = "TRUE")) {
        is ApiSuccess -> {
            response.data
            when (vm.actionType) {
                DocumentButtonAction.AGREE -> vm._side.emit(AgreeSuccessMessage)
                DocumentButtonAction.INFORM -> vm._side.emit(InformSuccessMessage)
                else -> {}
            }
            // The reload keys on the stepId argument, while the submit call uses vm.stepId.
            vm.loadDocument(stepId)
        }
        is ApiError -> {

        }
        is ApiException -> {

        }
    }
    // The loading flag is cleared on every outcome. The error branches emit no message.
    vm._state.update { it.copy(isLoading = false) }
}
