/*
 * Accepts an internal document's step by calling the router's service with isAccept "TRUE",
 * wrapped in the loading flag. On an HTTP success it reloads the document and emits the action
 * type's success message.
 */
package app.renbetec.ui

import app.actions.ActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The approve button's coroutine for an internal document: accepts the user's step. */
class CheckStepAction(val vm: DocumentPreviewViewModel, val stepId: String?, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkStepReq(vm, stepId ?: "", documentId)
}

private suspend fun checkStepReq(vm: DocumentPreviewViewModel, stepId: String, documentId: String) {
    vm.uiStateFlow.update { it.copy(isLoading = true) }

    // Success is judged by isSuccessful, not a result wrapper. A non-successful response skips
    // both the reload and the message, and only loading is cleared.
    val response = vm.router.service.internalStepAction(stepId = stepId, isAccept = "TRUE")

    if (response.isSuccessful) {
        vm.loadDocument(documentId)

        when (vm.actionType) {
            ActionType.APPROVE -> {
                vm.sideEffects.emit(AgreeSuccessMessage)
            }

            ActionType.INFORM -> {
                vm.sideEffects.emit(InformSuccessMessage)
            }

            else -> {}
        }
    }

    vm.uiStateFlow.update { it.copy(isLoading = false) }
}
