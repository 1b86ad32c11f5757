package app.network.api

import Lc.T_2
import Nc.a_2
import Nc.b_2
import Nc.f_2
import Nc.k_2
import Nc.o_2
import Nc.p_2
import Nc.s_2
import Nc.t_2
import Yb.E_2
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
     * createComment and changeComment send the same comment and commentTo pair. Only the path id
     * differs.
     */
    @o_2("/api/v2/reference/factDocumentComments/CreateNewComment/{factDocumentId}")
    suspend fun createComment(
        @s_2("factDocumentId") factDocumentId: String,
        @t_2("comment") comment: String,
        @t_2("commentTo") commentTo: String?
    ): ApiResult<SendDocCommentResponse>

    /**
     * The query name is storageIds even though the parameter is called fileId.
     */
    @f_2("/api/v2/reference/factDocumentComments/GetFileBodies")
    suspend fun getFileBodies(
        @t_2("storageIds") fileId: String
    ): ApiResult<DownloadFileResponse>

    @k_2("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    @f_2("/api/v2/reference/fact-document-comments/get(factDocumentId={factDocumentId})?\$top=50&\$count=true")
    suspend fun getComments(
        @s_2("factDocumentId") factDocumentId: String
    ): ApiResult<DocCommentResponse>

    /**
     * externalStepAction and stepAction share this trailing-slash path. Only this one sends
     * WorkflowStepActionEnum and returns ApiResult.
     */
    @p_2("/api/v2/reference/workflow-externals/Steps-Action/")
    suspend fun externalStepAction(
        @t_2("StepId") stepId: String,
        @t_2("StageId") stageId: String,
        @t_2("WorkflowStepActionEnum") action: Int,
        @t_2("Message") message: String,
        @t_2("IsAccept") isAccept: String,
    ): ApiResult<E_2>

    @p_2("/api/v2/reference/workflow-externals/Steps-Action/")
    suspend fun stepAction(
        @t_2("StepId") stepId: String,
        @t_2("StageId") stageId: String,
        @t_2("Message") message: String,
        @t_2("IsAccept") isAccept: String,
    ): T_2<E_2>

    @o_2("/api/v2/reference/document/route/cancel")
    suspend fun cancelRoute(@a_2 cancelDocumentRoute: CancelDocumentRoute): ApiResult<StepDocumentInfoResponse>

    /**
     * The internal paths have no trailing slash. The two internal variants differ only by the
     * Message parameter.
     */
    @p_2("/api/v2/reference/workflow-internals/Steps-Action")
    suspend fun internalStepAction(
        @t_2("StepId") stepId: String,
        @t_2("IsAccept") isAccept: String,
    ): T_2<E_2>

    @p_2("/api/v2/reference/workflow-internals/Steps-Action")
    suspend fun internalStepActionWithMessage(
        @t_2("StepId") stepId: String,
        @t_2("Message") message: String,
        @t_2("IsAccept") isAccept: String,
    ): T_2<E_2>


    @b_2("/api/v2/reference/factDocumentComments/DeleteComment/{commentId}")
    suspend fun deleteComment(
        @s_2("commentId") commentId: String
    ): ApiResult<DeleteDocCommentResponse>

    @p_2("/api/v2/reference/factDocumentComments/ChangeComment/{commentId}")
    suspend fun changeComment(
        @s_2("commentId") commentId: String,
        @t_2("comment") comment: String,
        @t_2("commentTo") commentTo: String?
    ): ApiResult<ChangeDocCommentResponse>
}
