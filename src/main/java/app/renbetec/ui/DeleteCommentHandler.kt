/*
 * Deletes a comment by id and reports the outcome as a side-effect message. After a successful
 * delete it also reloads the comments.
 */
package app.renbetec.ui

import app.comments.DeleteCommentFailure
import app.comments.DeleteCommentSuccess
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R

class DeleteCommentHandler(
    private val viewModel: DocumentPreviewViewModel,
    private val commentId: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.commentActions.deleteComment.deleteComment(commentId)

        when (result) {
            is DeleteCommentFailure ->
                viewModel.sideEffects.emit(ErrorResMessage(R.string.error_delete_comment))
            is DeleteCommentSuccess -> {
                viewModel.sideEffects.emit(ResMessage(R.string.msg_delete_comment_success))

                // The reload is launched rather than awaited, so the success message is emitted
                // before the comment list refreshes.
                viewModel.coroutineScope.launch {
                    loadCommentsCoroutine(viewModel)
                }
            }
        }
    }
}
