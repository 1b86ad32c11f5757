package app.network.api

import Lc.T_2
import Nc.a_2
import Nc.f_2
import Nc.k_2
import Nc.p_2
import Nc.s_2
import Nc.t_2
import Nc.w_2
import Yb.E_2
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
     * getWorkflow sends this same OData header: minimal metadata with streaming.
     */
    @k_2("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    @f_2("/api/v2/reference/fact-documents/{documentId}")
    suspend fun getFactDocumentInfo(@s_2("documentId") documentId: String): ApiResult<FactDocumentInfoResponse>

    @p_2("/api/v2/reference/workflow-externals/Save-Email")
    suspend fun saveEmails(
        @t_2("stageId") stageId: String, @a_2 emailList: List<String>
    ): ApiResult<AddEmailResponse>

    /**
     * All three placeholders sit inside the parenthesised key list. Each s_2 name must match its
     * brace name exactly.
     */
    @f_2("/api/v2/reference/fact-documents/iDocsApi.get-disposable-token(key={detailDocId}, fileId={fileInfoId}, companyId={companyId})")
    suspend fun getDisposableToken(
        @s_2("detailDocId") detailDocId: String,
        @s_2("fileInfoId") fileInfoId: String,
        @s_2("companyId") companyId: String
    ): ApiResult<DocumentIdResponse>

    @f_2("api/v2/reference/workflows")
    @k_2("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    suspend fun getWorkflow(@t_2("documentId") documentId: String): ApiResult<DetailDocResponse>

    @p_2("/api/v2/reference/workflow-externals/Resend-Email")
    suspend fun resendPartnerEmail(
        @t_2("stageId") stageId: String,
    ): ApiResult<NotifyPartnerAddressResponse>

    @f_2("/api/v2/reference/factDocumentComments/GetAccess/{documentId}")
    suspend fun getCommentAccess(
        @s_2("documentId") documentId: String,
    ): ApiResult<CommentAccessResponse>

    /**
     * The placeholder is documentID with capital ID, and the .pdf suffix follows the closing
     * parenthesis.
     */
    @f_2("/api/v2/fact-document-files/download-file({documentID}).pdf")
    @w_2
    suspend fun downloadFile(
        @s_2("documentID") documentID: String,
    ): T_2<E_2>

    /**
     * This method and downloadFile return T_2 rather than ApiResult, unlike the rest of this
     * interface.
     */
    @f_2("/api/v2/reference/document/route/employee-action/{documentId}")
    suspend fun getRouteEmployeeAction(
        @s_2("documentId") documentId: String
    ): T_2<RouteZUPResponse>
}
