/*
 * Sends edited comment text through the view model's comment actions and turns the result into a
 * side-effect message. A successful change also starts a comment reload.
 */
package app.renbetec.ui

import app.comments.ChangeCommentFailure
import app.comments.ChangeCommentSuccess
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R

class ChangeCommentHandler(
    private val viewModel: DocumentPreviewViewModel,
    private val commentId: String,
    private val text: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.commentActions.changeComment.changeComment(commentId, text)

        when (result) {
            is ChangeCommentFailure ->
                viewModel.sideEffects.emit(ErrorResMessage(R.string.error_change_comment))
            is ChangeCommentSuccess -> {
                viewModel.sideEffects.emit(ResMessage(R.string.msg_sign_success))

                // The reload runs in its own coroutine on the view model's scope, so invoke
                // returns without waiting for it.
                viewModel.coroutineScope.launch {
                    loadCommentsCoroutine(viewModel)
                }
            }
        }
    }
}
