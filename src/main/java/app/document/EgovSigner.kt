package app.document

import okhttp3.ResponseBody
import app.network.ErrorHandler
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import timber.log.Timber

class EgovSigner(
  private val api: ErrorHandler,
) {

  /**
   * Note the call passes documentFilename before documentType, the reverse of this parameter
   * order. Every non-success outcome, even an unrecognised type, is logged and becomes SignFailed.
   */
  suspend fun signDocument(
    incomingDocId: Int,
    iin: String,
    documentType: String?,
    documentFilename: String?,
  ): SignResult =
    when (val result = api.deeplinkSource.deeplink(incomingDocId, iin, documentFilename, documentType)) {
      is ApiSuccess -> {
        handleSuccessResponse(result.data)
      }

      is ApiException -> {
        Timber.e("Egov sign exception. ${result.e}")
        SignFailed
      }

      is ApiError -> {
        val code = result.code
        val message = result.message
        Timber.e("Egov sign error. $code $message")
        SignFailed
      }

      else -> {
        Timber.e("Egov sign unknown error")
        SignFailed
      }
    }

  /**
   * The success body is read with e() and wrapped as the route.
   */
  private fun handleSuccessResponse(resultEmpty: ResponseBody): DeepLinkRoute {
    return DeepLinkRoute(resultEmpty.string())
  }
}
