package app.renbetec.ui

import app.log.LogHolder
import kotlinx.coroutines.CoroutineScope
import kz.talvalin.idocs.R
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.preview.data.dto.Stage
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

/** A stage and one of its partner e-mails (ScreenActionAdapter's DeletePartnerEmailRef). */
data class DocumentStage(val stage: Stage, val email: String)

/** Deletes one of a stage's partner e-mails (ScreenActionAdapter index 1: PUT Save-Email?stageId= without it). */
class DeletePartnerEmailAction(
    private val viewModel: DocumentPreviewViewModel,
    private val stage: DocumentStage,
    private val documentId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The org unit's emails, or none when the org unit or list is null, less stage.email.
        val request = buildList {
            addAll(stage.stage.orgUnit?.emails ?: emptyList())
            remove(stage.email)
        }
        val result =
            viewModel.documentRepository.saveEmails(stage.stage.id.orEmpty(), request)
        // Exceptions and errors log different details but show the same message.
        when (result) {
            is ApiSuccess -> {
                viewModel.sideEffects.emit(ResMessage(R.string.msg_delete_partner_email_success))
            }

            is ApiException -> {
                LogHolder.error("Delete partner email exception: ${result.exception}")
                viewModel.sideEffects.emit(ErrorResMessage(R.string.error_delete_partner_email))
            }

            is ApiError -> {
                LogHolder.error("Delete partner email error: ${result.code} - ${result.message}")
                viewModel.sideEffects.emit(ErrorResMessage(R.string.error_delete_partner_email))
            }
        }
        // Reload runs after every result, success or either failure.
        viewModel.loadDocument(documentId)
    }
}
