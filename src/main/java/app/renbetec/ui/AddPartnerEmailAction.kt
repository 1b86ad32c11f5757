/*
 * Builds the stage's full e-mail list with the partner's address appended and saves it through the
 * document repository on its IO dispatcher. It then reports the outcome as a side effect and
 * reloads the document.
 */
package app.renbetec.ui

import app.log.LogHolder
import document.workflow.PartnerEmailRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kz.talvalin.idocs.R
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

/** Adds a partner e-mail to a stage (PUT Save-Email?stageId=), as DispatchingFunctionAdapter launches it. */
class AddPartnerEmailTask(val vm: DocumentPreviewViewModel, val request: PartnerEmailRequest, val documentId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addPartnerEmailReq(vm, request, documentId)
}

private suspend fun addPartnerEmailReq(vm: DocumentPreviewViewModel, request: PartnerEmailRequest, documentId: String) {
    // The save call receives the whole list, so the org unit's existing e-mails come first and the
    // new address goes last. With no org unit the list holds only request.email, and duplicates
    // are not filtered.
    val allEmails = buildList {
        addAll(request.stage.orgUnit?.emails ?: emptyList())
        add(request.email)
    }

    val result = withContext(vm.documentRepository.ioDispatcher) {
        // The !! means a null stage id throws before any request is sent.
        vm.documentRepository.saveEmails(request.stage.id!!, allEmails)
    }

    when (result) {
        is ApiSuccess -> {
            vm.sideEffects.emit(ResMessage(R.string.doc_message_partner_email_added))
        }

        is ApiException -> {
            // Both failure branches log their details and then emit the same failure message.
            LogHolder.error("Add partner email exception: ${result.exception}")
            vm.sideEffects.emit(ErrorResMessage(R.string.doc_message_partner_email_failed))
        }

        is ApiError -> {
            LogHolder.error("Add partner email error: ${result.code} - ${result.message}")
            vm.sideEffects.emit(ErrorResMessage(R.string.doc_message_partner_email_failed))
        }
    }

    // This runs after every branch, so the document is reloaded whether the save succeeded or
    // failed.
    vm.loadDocument(documentId)
}
