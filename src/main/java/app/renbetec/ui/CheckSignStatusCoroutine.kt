package app.renbetec.ui

import app.comments.SendCommentFailure
import app.comments.SendCommentSuccess
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R

/**
 * Sends the comment [paymentId] to the open document. On success, the comment reload runs in its
 * own coroutine on viewModel.scope, so this returns without waiting for it.
 */
internal suspend fun checkSignStatusCoroutine(viewModel: DocumentWorkflowViewModel, paymentId: String) {
    val result = viewModel.notifier.sendComment.sendComment(viewModel.documentId.orEmpty(), paymentId)
    when (result) {
        is SendCommentSuccess -> {
            viewModel.sideEffects.emit(ResMessage(R.string.signed_success))
            viewModel.scope.launch { updateDocumentStateCoroutine(viewModel) }
        }
        is SendCommentFailure -> viewModel.sideEffects.emit(ErrorResMessage(R.string.signed_failed))
    }
}
