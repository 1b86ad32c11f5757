package app.renbetec.ui

import app.actions.ActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiError

/** The approve button's coroutine for an external document: accepts the user's step in its stage. */
class SubmitStepAction(val vm: DocumentPreviewViewModel, val stageId: String?, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitStepReq(vm, stageId ?: "", documentId)
}

private suspend fun submitStepReq(vm: DocumentPreviewViewModel, stageId: String, documentId: String) {
    vm.uiStateFlow.update { it.copy(isLoading = true) }
    when (val response = vm.router.service.externalStepAction(vm.stepId ?: "", stageId, vm.actionType.ordinal, message = "", isAccept = "TRUE")) {
        is ApiSuccess -> {
            when (vm.actionType) {
                ActionType.APPROVE -> vm.sideEffects.emit(AgreeSuccessMessage)
                ActionType.INFORM -> vm.sideEffects.emit(InformSuccessMessage)
                else -> {}
            }
            // The reload keys on the document id, while the submit call uses vm.stepId.
            vm.loadDocument(documentId)
        }
        is ApiError -> {
            vm.sideEffects.emit(StringError(response.message))
        }
        is ApiException -> {
            vm.sideEffects.emit(StringError(response.exception.localizedMessage))
        }
    }
    // The loading flag is cleared on every outcome. The error branches show the failure's message.
    vm.uiStateFlow.update { it.copy(isLoading = false) }
}
