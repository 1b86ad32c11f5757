/*
 * Declares a Retrofit POST endpoint that sends a route approval body and returns step document
 * info wrapped in ApiResult.
 */
package document.workflow

import kz.talvalin.documentPreview.workflowZUP.ApproveDocumentZUPBody
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.preview.data.dto.workflowZUP.StepDocumentInfoResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentRouteApi {

    /**
     * The leading slash makes this path resolve from the base URL's host root.
     */
    @POST("/api/v2/reference/document/route/approve")
    suspend fun approveDocument(
        @Body body: ApproveDocumentZUPBody
    ): ApiResult<StepDocumentInfoResponse>

}
