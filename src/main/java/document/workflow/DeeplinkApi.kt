/*
 * Declares a Retrofit GET endpoint that fetches a sign deeplink response body for a document, step
 * and stage.
 */
package document.workflow

import okhttp3.ResponseBody
import kz.talvalin.idocs.core.network.common.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface DeeplinkApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so missing ids are simply
     * absent.
     */
    @GET("/mgovSign/deeplink")
    suspend fun deeplink(
        @Query("appType") appType: Int,
        @Query("documentId") documentId: String?,
        @Query("stepId") stepId: String?,
        @Query("stageId") stageId: String?
    ): ApiResult<ResponseBody>
}
