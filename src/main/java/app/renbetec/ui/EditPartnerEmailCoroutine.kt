/*
 * Wraps the partner e-mail edit as a suspend function value that a caller can launch in a
 * CoroutineScope; invoking it ignores the scope and runs the view model extension below. The
 * extension copies the stage's current e-mail list, swaps one entry, saves the whole list through
 * documentRepository, emits the outcome as a side effect, and then reloads the document.
 */
package app.renbetec.ui

import app.log.LogHolder
import document.workflow.PartnerEmailRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kz.talvalin.idocs.R
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

/** Changes one of a stage's partner e-mails (ScreenActionAdapter index 0: PUT Save-Email?stageId=, whole list). */
class EditPartnerEmailCoroutine(val vm: DocumentPreviewViewModel, val request: PartnerEmailRequest, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.editPartnerEmailReq(request, documentId)
}

private suspend fun DocumentPreviewViewModel.editPartnerEmailReq(
    request: PartnerEmailRequest, documentId: String
) {
    try {
        val emails = emptyList<String>().toMutableList()
        // A stage with no org unit or no e-mails gives an empty list, so any index then fails in
        // the assignment below.
        emails.addAll(request.stage.orgUnit?.emails ?: emptyList())
        // Replaces an existing entry: an index outside the current list throws, is shown as the
        // failure below, and skips the reload.
        emails[request.index] = request.email

        val result = documentRepository.saveEmails(request.stage.id.orEmpty(), emails)

        if (result is ApiSuccess) {
            sideEffects.emit(ResMessage(R.string.success_partner_edit_email))
        }
        if (result is ApiException) {
            LogHolder.error("Edit partner email exception: ${result.exception}")
            sideEffects.emit(ErrorResMessage(R.string.error_partner_edit_email))
        }
        if (result is ApiError) {
            LogHolder.error("Edit partner email error: ${result.code} - ${result.message}")
            sideEffects.emit(ErrorResMessage(R.string.error_partner_edit_email))
        }
        // Runs after every repository result, failed ones included, but not after a thrown
        // exception.
        loadDocument(documentId)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of being reported as a
        // failed edit.
        if (e is CancellationException) throw e
        LogHolder.error("Edit partner email exception: $e")
        sideEffects.emit(ErrorResMessage(R.string.error_partner_edit_email))
    }
}
