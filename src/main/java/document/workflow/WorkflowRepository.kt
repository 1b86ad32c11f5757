/*
 * Forwards workflow requests for a document or stage to DocumentApi, one suspend function per
 * call, and returns each service result unchanged. The class keeps no state besides the service
 * and dispatcher, so its methods can be called in any order.
 */
package document.workflow

import app.network.api.DocumentApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

// Every call is moved onto the injected IO dispatcher.
class WorkflowRepository(
    val service: DocumentApi,
    val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Calls saveEmails with the document id and the e-mails exactly as received.
     */
    suspend fun saveEmails(documentId: String, emails: List<String>) =
        withContext(ioDispatcher) { service.saveEmails(documentId, emails) }

    /** PUT Resend-Email?stageId=: the stage's partner e-mails are notified again. */
    suspend fun notifyPartnerAddress(stageId: String) =
        withContext(ioDispatcher) { service.resendPartnerEmail(stageId) }

    /**
     * The return type is inferred from the service method, so a change in DocumentApi changes this
     * signature too.
     */
    suspend fun getWorkflow(documentId: String) =
        withContext(ioDispatcher) { service.getWorkflow(documentId) }

    suspend fun getCommentAccess(documentId: String) =
        withContext(ioDispatcher) { service.getCommentAccess(documentId) }

    suspend fun getFactDocumentInfo(documentId: String) =
        withContext(ioDispatcher) { service.getFactDocumentInfo(documentId) }

    /**
     * The third argument is always the literal text "null", not a Kotlin null.
     */
    suspend fun getDisposableToken(
        documentId: String,
        stageId: String,
    ) = withContext(ioDispatcher) { service.getDisposableToken(documentId, stageId, "null") }

    suspend fun downloadDocument(documentId: String) =
        withContext(ioDispatcher) { service.downloadFile(documentId) }

    suspend fun getRouteEmployeeAction(
        documentId: String,
    ) = withContext(ioDispatcher) {
        service.getRouteEmployeeAction(documentId)
    }

    /**
     * Makes the same service call as notifyPartnerAddress, so both functions return the same kind
     * of result for a stage id.
     */
    suspend fun resendPartnerEmail(
        stageId: String,
    ) = withContext(ioDispatcher) {
        service.resendPartnerEmail(stageId)
    }


}
