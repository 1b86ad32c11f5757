/*
 * Retrofit interface for workflow comments and step actions. It can create, list, change and
 * delete comments on a fact document, fetch the bodies of stored files, cancel a route, and record
 * accept or reject actions on external or internal workflow steps. Comment text, messages and
 * accept flags travel as URL query values, not as request bodies, and only cancelRoute sends a
 * body. Some methods wrap results in ApiResult, while the step actions other than
 * externalStepAction return a raw Response, so callers must handle both shapes.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody
import kz.talvalin.documentPreview.workflow.ChangeDocCommentResponse
import kz.talvalin.documentPreview.workflow.DeleteDocCommentResponse
import kz.talvalin.documentPreview.workflow.DocCommentResponse
import kz.talvalin.documentPreview.workflow.DownloadFileResponse
import kz.talvalin.documentPreview.workflow.SendDocCommentResponse
import kz.talvalin.documentPreview.workflowZUP.CancelDocumentRoute
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.preview.data.dto.workflowZUP.StepDocumentInfoResponse

interface WorkflowCommentApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null commentTo sends no
     * commentTo at all.
     */
    @POST("/api/v2/reference/factDocumentComments/CreateNewComment/{factDocumentId}")
    suspend fun createComment(
        @Path("factDocumentId") factDocumentId: String,
        @Query("comment") comment: String,
        @Query("commentTo") commentTo: String?
    ): ApiResult<SendDocCommentResponse>

    /**
     * The Kotlin parameter is named fileId, but it is sent under the query name storageIds.
     */
    @GET("/api/v2/reference/factDocumentComments/GetFileBodies")
    suspend fun getFileBodies(
        @Query("storageIds") fileId: String
    ): ApiResult<DownloadFileResponse>

    /**
     * The escaped dollar signs keep $top=50 and $count=true literal in the URL. Every call
     * therefore asks for at most 50 comments plus a total count.
     */
    @Headers("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    @GET("/api/v2/reference/fact-document-comments/get(factDocumentId={factDocumentId})?\$top=50&\$count=true")
    suspend fun getComments(
        @Path("factDocumentId") factDocumentId: String
    ): ApiResult<DocCommentResponse>

    /**
     * This shares its endpoint with stepAction and adds the WorkflowStepActionEnum query value. It
     * returns its result as an ApiResult, not as a Response.
     */
    @PUT("/api/v2/reference/workflow-externals/Steps-Action/")
    suspend fun externalStepAction(
        @Query("StepId") stepId: String,
        @Query("StageId") stageId: String,
        @Query("WorkflowStepActionEnum") action: Int,
        @Query("Message") message: String,
        @Query("IsAccept") isAccept: String,
    ): ApiResult<ResponseBody>

    /**
     * This is the same URL as externalStepAction but without an action value. isAccept is sent as
     * a string, not as a boolean.
     */
    @PUT("/api/v2/reference/workflow-externals/Steps-Action/")
    suspend fun stepAction(
        @Query("StepId") stepId: String,
        @Query("StageId") stageId: String,
        @Query("Message") message: String,
        @Query("IsAccept") isAccept: String,
    ): Response<ResponseBody>

    @POST("/api/v2/reference/document/route/cancel")
    suspend fun cancelRoute(@Body cancelDocumentRoute: CancelDocumentRoute): ApiResult<StepDocumentInfoResponse>

    /**
     * The internal Steps-Action path has no trailing slash, unlike the external one. This variant
     * sends no Message.
     */
    @PUT("/api/v2/reference/workflow-internals/Steps-Action")
    suspend fun internalStepAction(
        @Query("StepId") stepId: String,
        @Query("IsAccept") isAccept: String,
    ): Response<ResponseBody>

    /**
     * Identical to internalStepAction except that it also sends a Message query value.
     */
    @PUT("/api/v2/reference/workflow-internals/Steps-Action")
    suspend fun internalStepActionWithMessage(
        @Query("StepId") stepId: String,
        @Query("Message") message: String,
        @Query("IsAccept") isAccept: String,
    ): Response<ResponseBody>


    @DELETE("/api/v2/reference/factDocumentComments/DeleteComment/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: String
    ): ApiResult<DeleteDocCommentResponse>

    /**
     * As in createComment, a null commentTo is left out of the query string.
     */
    @PUT("/api/v2/reference/factDocumentComments/ChangeComment/{commentId}")
    suspend fun changeComment(
        @Path("commentId") commentId: String,
        @Query("comment") comment: String,
        @Query("commentTo") commentTo: String?
    ): ApiResult<ChangeDocCommentResponse>
}
