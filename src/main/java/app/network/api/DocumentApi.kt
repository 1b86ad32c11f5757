/*
 * Retrofit interface for document endpoints. Through it you can fetch fact-document info, a
 * workflow, comment access and route employee actions, save or resend partner emails, get a
 * disposable token, and download a document as a PDF. Every method is a suspend function, so it
 * must be called from a coroutine. Path and query values are placed into the URL by Retrofit, and
 * only saveEmails sends a request body.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import okhttp3.ResponseBody
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.CommentAccessResponse
import kz.talvalin.documentPreview.FactDocumentInfoResponse
import kz.talvalin.documentPreview.NotifyPartnerAddressResponse
import kz.talvalin.documentPreview.workflow.DocumentIdResponse
import kz.talvalin.documentPreview.workflowZUP.RouteZUPResponse
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.preview.data.dto.AddEmailResponse

interface DocumentApi {
    /**
     * This header, also used on getWorkflow, asks for OData minimal metadata and streaming in the
     * request.
     */
    @Headers("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    @GET("/api/v2/reference/fact-documents/{documentId}")
    suspend fun getFactDocumentInfo(@Path("documentId") documentId: String): ApiResult<FactDocumentInfoResponse>

    /**
     * stageId goes in the query string, and the email list is sent as the PUT request body.
     */
    @PUT("/api/v2/reference/workflow-externals/Save-Email")
    suspend fun saveEmails(
        @Query("stageId") stageId: String, @Body emailList: List<String>
    ): ApiResult<AddEmailResponse>

    /**
     * All three placeholders sit inside the parenthesised key list. Each Path name must match its
     * brace name exactly.
     */
    @GET("/api/v2/reference/fact-documents/iDocsApi.get-disposable-token(key={detailDocId}, fileId={fileInfoId}, companyId={companyId})")
    suspend fun getDisposableToken(
        @Path("detailDocId") detailDocId: String,
        @Path("fileInfoId") fileInfoId: String,
        @Path("companyId") companyId: String
    ): ApiResult<DocumentIdResponse>

    /**
     * This path has no leading slash, unlike the others here, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("api/v2/reference/workflows")
    @Headers("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    suspend fun getWorkflow(@Query("documentId") documentId: String): ApiResult<DetailDocResponse>

    /**
     * The stage is identified only by its stageId query value, and no body is sent.
     */
    @PUT("/api/v2/reference/workflow-externals/Resend-Email")
    suspend fun resendPartnerEmail(
        @Query("stageId") stageId: String,
    ): ApiResult<NotifyPartnerAddressResponse>

    @GET("/api/v2/reference/factDocumentComments/GetAccess/{documentId}")
    suspend fun getCommentAccess(
        @Path("documentId") documentId: String,
    ): ApiResult<CommentAccessResponse>

    @GET("/api/v2/fact-document-files/download-file({documentID}).pdf")
    @Streaming
    suspend fun downloadFile(
        @Path("documentID") documentID: String,
    ): Response<ResponseBody>

    /**
     * This method and downloadFile return Response rather than ApiResult, unlike the rest of this
     * interface.
     */
    @GET("/api/v2/reference/document/route/employee-action/{documentId}")
    suspend fun getRouteEmployeeAction(
        @Path("documentId") documentId: String
    ): Response<RouteZUPResponse>
}
