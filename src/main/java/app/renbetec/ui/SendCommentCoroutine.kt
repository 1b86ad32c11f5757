package app.renbetec.ui

import app.comments.SendCommentFailure
import app.comments.SendCommentSuccess
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R

/**
 * Sends the comment [text] to the open document. On success, the comment reload runs in its
 * own coroutine on viewModel.coroutineScope, so this returns without waiting for it.
 */
internal suspend fun sendCommentCoroutine(viewModel: DocumentPreviewViewModel, text: String) {
    val result = viewModel.commentActions.sendComment.sendComment(viewModel.documentId.orEmpty(), text)
    when (result) {
        is SendCommentSuccess -> {
            viewModel.sideEffects.emit(ResMessage(R.string.signed_success))
            viewModel.coroutineScope.launch { loadCommentsCoroutine(viewModel) }
        }
        is SendCommentFailure -> viewModel.sideEffects.emit(ErrorResMessage(R.string.signed_failed))
    }
}
