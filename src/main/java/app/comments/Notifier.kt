package app.comments

/**
 * The document preview's comment actions in one holder (ServiceDefinition kind 16): load, change,
 * delete, send, and download a comment's file.
 */
internal class Notifier(
    loadCommentsAction: LoadCommentsAction,
    changeCommentAction: ChangeCommentAction,
    deleteCommentAction: DeleteCommentAction,
    sendCommentAction: SendCommentAction,
    downloadFileAction: DownloadFileAction,
) {
    val loadComments = loadCommentsAction
    val changeComment = changeCommentAction
    val deleteComment = deleteCommentAction
    val sendComment = sendCommentAction
    val downloadFile = downloadFileAction
}
