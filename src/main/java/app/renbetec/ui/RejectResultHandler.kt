/*
 * Sends a reject-step request through the view model's comment actions and emits an error or
 * success message matching the result. Nothing is reloaded afterwards.
 */
package app.renbetec.ui

import app.comments.RejectError
import app.comments.RejectSuccess

class RejectResultHandler(
    private val viewModel: DocumentPreviewViewModel,
    private val request: RejectStepRequest,
) {
    suspend operator fun invoke() {
        val result = viewModel.commentActions.rejectRequest(request)

        when (result) {
            is RejectError -> {
                viewModel.sideEffects.emit(ErrorResMessage(R.string.error_reject))
            }
            is RejectSuccess -> {
                viewModel.sideEffects.emit(ResMessage(R.string.msg_reject_success))
            }
        }
    }
}
