package app.renbetec.ui

import app.comments.SendCommentFailure
import app.comments.SendCommentSuccess
import kotlinx.coroutines.launch

/**
 * On failure, the comment reload runs in its own coroutine on viewModel.scope, so this returns
 * without waiting for it.
 */
internal suspend fun checkSignStatusCoroutine(viewModel: DocumentWorkflowViewModel, paymentId: String) {
    val result = viewModel.notifier.sendComment.execute(paymentId, viewModel.documentId)
    when (result) {
        is SendCommentSuccess -> viewModel.sideEffects.emit(ResMessage(R.string.signed_success))
        is SendCommentFailure -> {
            viewModel.sideEffects.emit(ErrorResMessage(R.string.signed_failed))
            viewModel.scope.launch { updateDocumentStateCoroutine(viewModel) }
        }
    }
}
