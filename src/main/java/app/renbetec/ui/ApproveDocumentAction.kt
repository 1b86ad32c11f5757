/*
 * Sends a ZUP approval for one step of a document and wraps the call in the screen's loading flag.
 * On success it reloads the document and emits a message chosen by the current action type. On
 * failure it only logs; nothing reaches the UI.
 */
package app.renbetec.ui

import app.actions.ActionType
import app.log.LogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kz.talvalin.documentPreview.workflowZUP.ApproveDocumentZUPBody
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

/** The approve button's coroutine for a ZUP document (FocusCallback's order: step, then document). */
class ApproveDocumentAction(val vm: DocumentPreviewViewModel, val stepId: String?, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * A null stepId becomes an empty string before the body is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = approveDocuments(vm, documentId, stepId ?: "")
}

private suspend fun approveDocuments(vm: DocumentPreviewViewModel, documentId: String, stepId: String) {
    // Loading is set before the request and cleared after the when block, so every result branch
    // ends with loading false.
    vm.uiStateFlow.update { it.copy(isLoading = true) }

    // This call goes through vm.errorHandler.routeSource rather than vm.router.service and passes an
    // empty list as the third body argument.
    val documentResult = vm.errorHandler.routeSource.approveDocument(
        body = ApproveDocumentZUPBody(
            stepId,
            documentId,
            emptyList(),
        )
    )

    when (documentResult) {
        is ApiSuccess -> {
            vm.loadDocument(documentId)

            // Only APPROVE and INFORM produce a message. Any other action type emits nothing even
            // though the approval succeeded.
            when (vm.actionType) {
                ActionType.APPROVE -> vm.sideEffects.emit(AgreeSuccessMessage)
                ActionType.INFORM -> vm.sideEffects.emit(InformSuccessMessage)
                else -> {}
            }
            LogHolder.info("ApproveResponse success")
        }

        is ApiException -> {
            // The exception and error branches log at info level and emit no side effect, so the
            // user sees only the loading flag go off.
            val ex = documentResult.exception
            LogHolder.info("ApproveResponse exception. $ex")
        }

        is ApiError -> {
            val code = documentResult.code
            val message = documentResult.message

            LogHolder.info("ApproveResponse error. Code: $code Message: $message")
        }
    }

    // This is reached after all three result branches.
    vm.uiStateFlow.update { it.copy(isLoading = false) }
}
