package app.renbetec.ui

import kotlinx.coroutines.flow.update
import kz.talvalin.documentPreview.workflowZUP.ApproveDocumentZUPBody
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

private suspend fun approveDocuments(vm: DocumentPreviewViewModel, documentId: String, stepId: String) {
    vm._state.update { it.copy(isLoading = true) }

    // This call goes through vm.errorHandler.service rather than vm.router.service and passes an
    // empty list as the third body argument.
    val documentResult = vm.errorHandler.service.approveDocument(
        body = ApproveDocumentZUPBody(
            documentId,
            stepId,
            emptyList(),
        )
    )

    when (documentResult) {
        is ApiSuccess -> {
            documentResult.data
            // The document reloads before the success message is emitted.
            vm.loadDocument(stepId)

            when (vm.actionType) {
                DocumentButtonAction.AGREE -> vm._side.emit(AgreeSuccessMessage)
                DocumentButtonAction.INFORM -> vm._side.emit(InformSuccessMessage)
                else -> {}
            }
            LogHolder.logger.info("ApproveResponse success")
        }

        is ApiException -> {
            val ex = documentResult.e
            LogHolder.logger.info("ApproveResponse exception. $ex")
        }

        is ApiError -> {
            val code = documentResult.code
            val message = documentResult.message

            LogHolder.logger.info("ApproveResponse error. Code: $code Message: $message")
        }
    }

    // The loading flag is cleared on every outcome.
    vm._state.update { it.copy(isLoading = false) }
}
