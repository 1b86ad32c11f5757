/*
 * Rejects an external document's step with a message and reloads the document on success, emitting
 * a stage-changed message.
 */
package app.renbetec.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.idocs.R

/** The reject-with-message coroutine for an external document (ScreenActionAdapter index 4). */
class StageTransitionAction(val vm: DocumentPreviewViewModel, val stepId: String, val message: String, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stageTransitionReq(vm, stepId, message, documentId)
}

private suspend fun stageTransitionReq(vm: DocumentPreviewViewModel, stepId: String, message: String, documentId: String) {
    vm.uiStateFlow.update { it.copy(isLoading = true) }

    // The stage id comes from the reader state, falls back to the own company's stage, and becomes
    // an empty string when neither has an id.
    val stageTransitionRequest = vm.router.service.stepAction(
        stepId = stepId,
        stageId = vm.readerState.stage?.id ?: vm.ownCompanyStage?.id ?: "",
        message = message,
        isAccept = "FALSE"
    )

    if (stageTransitionRequest.isSuccessful) {
        vm.loadDocument(documentId)

        vm.sideEffects.emit(ResMessage(R.string.doc_message_stage_changed))
    }

    // The step id is cleared whether or not the request succeeded.
    vm.stepId = null

    // One update both hides the sign button and clears loading, so both change on every outcome.
    vm.uiStateFlow.update { it.copy(isSignButtonVisible = false, isLoading = false) }
}
