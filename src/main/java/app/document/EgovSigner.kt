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
   * Note the call passes stepId before stageId, the reverse of this parameter
   * order. Every non-success outcome, even an unrecognised type, is logged and becomes SignFailed.
   */
  suspend fun signDocument(
    appType: Int,
    documentId: String,
    stageId: String?,
    stepId: String?,
  ): SignResult =
    when (val result = api.deeplinkSource.deeplink(appType, documentId, stepId, stageId)) {
      is ApiSuccess -> {
        handleSuccessResponse(result.data)
      }

      is ApiException -> {
        Timber.e("Egov sign exception. ${result.exception}")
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
   * The success body is read as text and wrapped as the route.
   */
  private fun handleSuccessResponse(body: ResponseBody): DeepLinkRoute {
    return DeepLinkRoute(body.string())
  }
}
