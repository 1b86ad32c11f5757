/*
 * Asks the repository to notify a partner e-mail address again and reports the outcome to the
 * screen through sideEffects; NotifyPartnerEmail wraps that call as a suspend function of a
 * CoroutineScope.
 */
package app.renbetec.ui

import app.log.LogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kz.talvalin.idocs.R
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

/** Notifies a stage's partner e-mails again (ScreenActionAdapter index 2: PUT Resend-Email?stageId=). */
class NotifyPartnerEmail(completion: Any?, val vm: DocumentPreviewViewModel, val email: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.notifyPartnerEmail(email)
}

private suspend fun DocumentPreviewViewModel.notifyPartnerEmail(email: String?) {
    // A null address emits an error message and sends no request.
    if (email == null) {
        sideEffects.emit(ErrorResMessage(R.string.error_partner_notify))
        return
    }
    // The request runs on the repository's ioDispatcher.
    when (val result = withContext(documentRepository.ioDispatcher) { documentRepository.notifyPartnerAddress(email) }) {
        is ApiSuccess -> {
            sideEffects.emit(ResMessage(R.string.msg_partner_notified))
        }

        is ApiException -> {
            LogHolder.error("Notify partner email exception: ${result.exception}")
            // Exceptions show their localized message; server errors below show the returned
            // message.
            sideEffects.emit(StringError(result.exception.localizedMessage))
        }

        is ApiError -> {
            LogHolder.error("Notify partner email error: ${result.code} - ${result.message}")
            sideEffects.emit(StringError(result.message))
        }
    }
}
