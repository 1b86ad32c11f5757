package app.comments

import app.renbetec.ui.RejectStepRequest
import remote.CommentRemoteSource

/**
 * The document preview's comment actions in one holder (ServiceDefinition kind 16): load, change,
 * delete, send, and download a comment's file; and the reject of a step with its reason.
 */
internal class CommentActions(
    loadCommentsAction: LoadCommentsAction,
    changeCommentAction: ChangeCommentAction,
    deleteCommentAction: DeleteCommentAction,
    sendCommentAction: SendCommentAction,
    downloadFileAction: DownloadFileAction,
    private val commentRemoteSource: CommentRemoteSource,
) {
    val loadComments = loadCommentsAction
    val changeComment = changeCommentAction
    val deleteComment = deleteCommentAction
    val sendComment = sendCommentAction
    val downloadFile = downloadFileAction

    /** Rejects the step with the reason: PUT workflow-internals/Steps-Action with IsAccept FALSE. */
    suspend fun rejectRequest(request: RejectStepRequest): RejectResult {
        val response = runCatching {
            commentRemoteSource.service.internalStepActionWithMessage(request.stepId, request.message, "FALSE")
        }.getOrNull()
        return if (response?.isSuccessful == true) RejectSuccess() else RejectError()
    }
}
