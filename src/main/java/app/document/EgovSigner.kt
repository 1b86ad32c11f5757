package app.document

import Oc.d_2
import Yb.E_2
import app.network.ErrorHandler
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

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
    documentType: String,
    documentFilename: String,
  ): SignResult =
    when (val result = api.service.egovSign(incomingDocId, iin, documentFilename, documentType)) {
      is ApiSuccess -> {
        handleSuccessResponse(result.data)
      }

      is ApiException -> {
        d_2.a.b("Egov sign exception. ${result.e}")
        SignFailed
      }

      is ApiError -> {
        val code = result.code
        val message = result.message
        d_2.a.b("Egov sign error. $code $message")
        SignFailed
      }

      else -> {
        d_2.a.b("Egov sign unknown error")
        SignFailed
      }
    }

  /**
   * The success body is read with e() and wrapped as the route.
   */
  private fun handleSuccessResponse(resultEmpty: E_2): DeepLinkRoute {
    return DeepLinkRoute(resultEmpty.e())
  }
}
