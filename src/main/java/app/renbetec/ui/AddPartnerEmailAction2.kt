package app.renbetec.ui

import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

class AddPartnerEmailAction2(
    private val viewModel: DocumentPreviewViewModel,
    private val stage: DocumentStage,
    private val email: String,
) {
    suspend operator fun invoke() {
        // The org unit's emails, or none when the org unit or list is null, followed by
        // stage.email; duplicates are kept.
        val request = buildList {
            addAll(stage.stage.orgUnit?.emails ?: emptyList())
            add(stage.email)
        }
        val result =
            viewModel.documentRepository.approveStepCoroutine(
                stepUid = stage.stage.id,
                request = request
            )
        // Exceptions and errors log different details but show the same message.
        when (result) {
            is ApiSuccess -> {
                viewModel.sideEffects.send(ResMessage(R.string.msg_delete_partner_email_success))
            }

            is ApiException -> {
                AppLog.logger.error("Delete partner email exception: ${result.e}")
                viewModel.sideEffects.send(ErrorResMessage(R.string.error_delete_partner_email))
            }

            is ApiError -> {
                AppLog.logger.error("Delete partner email error: ${result.code} - ${result.message}")
                viewModel.sideEffects.send(ErrorResMessage(R.string.error_delete_partner_email))
            }
        }
        // Reload runs after every result, success or either failure.
        viewModel.loadDocument(email)
    }
}
