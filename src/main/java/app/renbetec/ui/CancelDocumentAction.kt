/*
 * Cancels a document step as an action run with a coroutine scope. It raises the view model's
 * loading flag and sends the cancel route. On success it reloads the document and emits the
 * reject-success message. It then clears the flag.
 */
package app.renbetec.ui

import kotlinx.coroutines.CoroutineScope
import app.log.LogHolder
import kotlinx.coroutines.flow.update
import kz.talvalin.documentPreview.workflowZUP.CancelDocumentRoute
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.preview.data.dto.workflowZUP.StepDocumentInfoResponse

class CancelDocumentAction(
    private val viewModel: DocumentPreviewViewModel,
    private val documentId: String,
    private val reason: String,
    private val stepId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateFlow.update {
            it.copy(isLoading = true)
        }

        val route = CancelDocumentRoute(documentId, reason, stepId)
        val result = viewModel.router.cancelDocument(route = route)

        // Any other result skips the reload and the message. It only reaches the loading-flag
        // reset below.
        if (result is ApiSuccess<StepDocumentInfoResponse>) {
            viewModel.loadDocument(documentId = documentId)
            viewModel.sideEffects.emit(
                ResMessage(R.string.reject_success)
            )
            LogHolder.info("CancelResponse success")
        }
        viewModel.uiStateFlow.update {
            it.copy(isLoading = false)
        }
    }
}
