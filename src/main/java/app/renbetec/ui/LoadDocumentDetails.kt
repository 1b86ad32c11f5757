/*
 * Loads a document's preview details: after the fact-document, ZUP info and step-id loads it
 * starts the comment-access check in the background, then requests the workflow and writes the
 * outcome into uiStateFlow; any failure only clears the loading flag and is logged.
 */
package app.renbetec.ui

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import app.model.Author
import app.model.CancelMessage
import app.log.LogHolder

/**
 * The three loads run one after another and finish before the detail request, so the success
 * branch can read stepId and the fact-document author.
 */
internal suspend fun DocumentPreviewViewModel.loadDocumentDetails(docId: String) {
    loadFactDocumentInfo(docId)
    loadDocInfoZup(docId)
    loadStepIdZup(docId)
    // Not awaited: the comment-access check runs alongside the workflow request and may finish
    // after the state update below.
    coroutineScope.launch {
        loadCommentAccess(docId)
    }
    when (val result = withContext(documentRepository.ioDispatcher) { documentRepository.getWorkflow(docId) }) {
        is ApiSuccess -> {
            val steps = result.data.workflow?.steps
            // The author from the fact document wins; the workflow detail is read only when that
            // lookup gives null.
            val author = findAuthorFromFactDocument()
                ?: findAuthorFromDetail(result.data)

            val type = PreviewDocumentType.ZUPType(null)
            coroutineScope.launch {
                routeDocument(result.data, type)
            }

            // Null when the workflow or its steps are missing; otherwise one message per canceled
            // step, with missing employee fields as empty strings and a missing status as 0.
            val cancelMessageList = steps?.filter { it.isCanceled }?.map {
                CancelMessage(
                    status = result.data.status?.systemWorkFlowStatusEnum ?: 0,
                    author = Author(
                        image = it.employee?.imagePath.orEmpty(),
                        fullName = it.employee?.fullName.orEmpty(),
                        position = it.employee?.positionName.orEmpty(),
                        ""
                    ),
                    message = it.cancelMessage.orEmpty(),
                    ""
                )
            }
            // Single update: commentList is cleared, the sign button hidden, and hasStepIdZup is
            // false for both a null and an empty stepId.
            uiStateFlow.update {
                it.copy(
                    isLoading = false,
                    cancelMessageList = cancelMessageList,
                    commentList = emptyList(),
                    isSignButtonVisible = false,
                    author = author,
                    action = actionType,
                    hasStepIdZup = !stepId.isNullOrEmpty()
                )
            }
        }

        is ApiException -> {
            uiStateFlow.update { it.copy(isLoading = false) }
            LogHolder.error("Get detail document exception: ${result.exception}")
        }

        is ApiError -> {
            uiStateFlow.update { it.copy(isLoading = false) }
            LogHolder.error("Get detail document error. Code: ${result.code} Message: ${result.message}")
        }
    }
}
