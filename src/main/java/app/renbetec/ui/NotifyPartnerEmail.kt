package app.renbetec.ui

import kotlinx.coroutines.withContext
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

private suspend fun DocumentPreviewViewModel.notifyPartnerEmail(email: String?) {
    // Only null is rejected here; an empty string still reaches the request.
    if (email == null) {
        sideEffects.emit(ResError(2131820729))
        return
    }
    when (val result = withContext(documentRepository.dispatcher) { documentRepository.notifyPartnerAddress(email) }) {
        is ApiSuccess -> {
            sideEffects.emit(ResMessage(2131820730))
        }

        is ApiException -> {
            AppLog.e("Notify partner email exception: ${result.e}")
            // Exceptions show their localized message, while server errors show the returned
            // message.
            sideEffects.emit(StringError(result.e.localizedMessage))
        }

        is ApiError -> {
            AppLog.e("Notify partner email error: ${result.code} - ${result.message}")
            sideEffects.emit(StringError(result.message))
        }
    }
}
