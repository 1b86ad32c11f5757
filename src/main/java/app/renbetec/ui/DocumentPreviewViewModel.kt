package app.renbetec.ui

import app.focus.FocusCallback
import app.actions.ActionType
import app.approval.state.WorkflowResolver
import app.document2.ReaderState
import app.session.UserSessionHolder
import app.document2.ScreenActionAdapter
import app.component.BottomSheetController
import app.document.PdfLoader
import app.document.EgovSigner
import app.document.workflow.WorkflowMapper
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData
import app.network.ErrorHandler
import app.network.api.WorkflowCommentApi
import kz.talvalin.documentPreview.workflowZUP.CancelDocumentRoute
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import document.workflow.WorkflowRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.documentPreview.FactDocumentInfoResponse
import kz.talvalin.preview.data.dto.Stage
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import app.bootstrap.DispatchingFunctionAdapter
import app.log.LogHolder
import kz.talvalin.idocs.R
import app.comments.CommentActions
import app.model.Author
import android.util.Patterns
import document.workflow.PartnerEmailRequest

/**
 * The document preview's view model: the
 * opened document's workflow detail (GET workflows?documentId=), its fact-document information
 * (GET fact-documents/{id}) and its route (WorkflowMapper through routeDocumentCoroutine).
 *
 * loadDocument opens the document through OpenDocumentAction (detail, information, route, the
 * counterparty e-mail check, comment access, comments, the user's step and quick actions), a ZUP
 * document through loadDocumentDetails. The step actions (CheckStepAction,
 * RejectStepAction; SubmitStepAction, StageTransitionAction for external documents) reach the server through router;
 * eGov signing (egovSigningLauncher) gets its deep link through resources.signing.
 */
class DocumentPreviewViewModel internal constructor(
    val documentRepository: WorkflowRepository,
    mapper: WorkflowMapper,
    internal val commentActions: CommentActions,
    stepService: WorkflowCommentApi,
    pdfLoader: PdfLoader,
    signer: EgovSigner,
    val errorHandler: ErrorHandler,
    private val context: android.content.Context,
) : InstanceKeeper.Instance {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val uiStateFlow = MutableStateFlow(State())
    val uiState: StateFlow<State> = uiStateFlow.asStateFlow()

    /** One-off messages: an action's result. */
    val sideEffects = MutableSharedFlow<UiError>(extraBufferCapacity = 8)

    /** The messages as the preview screen collects them (DocumentEvents). */
    val messages: SharedFlow<UiError> get() = sideEffects

    /** The preview's bottom sheet: which one is open (the reject reason, a partner e-mail). */
    val sheetController = BottomSheetController()

    /** The step actions' API. */
    val router = Router(stepService)

    /** The user's step in the opened document and what it asks of them; null and EMPTY without one. */
    var stepId: String? = null
    var actionType: ActionType = ActionType.EMPTY

    /** The user's stage in an external workflow; internal documents have none (null). */
    var stageId: String? = null

    /** The user's company's stage in an external workflow (WorkflowResolver, OpenDocumentAction's quick actions); null without one. */
    var ownCompanyStage: Stage?
        get() = readerState.stage
        set(value) {
            readerState.stage = value
        }

    /** The signed-in account that OpenDocumentAction's checks read. */
    val profile: UserSessionHolder get() = resources.routes.mapper.accountSource

    /** OpenDocumentAction's counterparty e-mail check and step lookup: the account and, for an external workflow, WorkflowResolver. */
    val stepLookup get() = StepLookup(profile, WorkflowResolver(readerState))
    val stepUseCases get() = StepUseCases(stepLookup)

    /** Signing is offered through the eGov app (EgovSigner), the one way the app signs. */
    val documentSettings = DocumentSettings(isSignEnabled = true)

    /** What WorkflowResolver writes while it looks: the own company's stage and whether the user is the counterparty. */
    val readerState = ReaderState()

    /** What routeDocumentCoroutine maps the route with, the PDF loader and the eGov deep-link signer. */
    val resources = Resources(Routes(mapper), pdfLoader, signer)

    /** The opened document's id, title and type; loadPdfFile names a ZUP document's file by its title. */
    var docUiData: DocUiData? = null

    /** The loaded PDF files (written by DocumentLoader) that savePdfFiles copies to Downloads. */
    val pdfFiles = mutableListOf<PdfFile>()

    private val documentInfoFlow = MutableStateFlow<FactDocumentInfoResponse?>(null)

    /** The opened document's fact-document information; null until it has loaded. */
    val documentInfo: StateFlow<FactDocumentInfoResponse?> = documentInfoFlow.asStateFlow()

    var factDocumentInfo: FactDocumentInfoResponse?
        get() = documentInfoFlow.value
        set(value) {
            documentInfoFlow.value = value
        }

    var currentDocumentId: String? = null

    /** The message (a string resource) of the last comment file download that failed; null after a success. */
    val commentError = mutableStateOf<Int?>(null)

    fun loadDocument(documentId: String) {
        coroutineScope.launch { openDocument(documentId) }
    }

    /**
     * Opens the document (on entering the screen, OpenDocumentCoroutine) and reopens it on each
     * resume (RootActionLambda 22, refresh true); a reload already running is not doubled.
     */
    fun openDocument(documentId: String, refresh: Boolean) {
        if (uiStateFlow.value.isLoading && currentDocumentId == documentId) return
        loadDocument(documentId)
    }

    /** The opened document's id (empty before one is opened), as the actions read it. */
    val documentId: String get() = currentDocumentId.orEmpty()

    /**
     * The step's main action (FocusCallback's last branch): a ZUP step is approved through
     * route/approve (ApproveDocumentAction), an external one through SubmitStepAction, an internal
     * one through CheckStepAction.
     */
    fun doAction() = FocusCallback(22, this).invoke()

    /** Signing the user's step through the eGov app (egovSigningLauncher); the app's context starts the chooser. */
    fun onEgovSignClick(documentId: String, stepId: String) {
        coroutineScope.launch { egovSigningLauncher(this@DocumentPreviewViewModel, 0, documentId, context) }
    }

    /**
     * A ZUP document (DocumentGroupEnum 2) is opened by loadDocumentDetails; every other one by
     * OpenDocumentAction, which reads the detail itself.
     */
    private suspend fun openDocument(documentId: String) {
        currentDocumentId = documentId
        // A new state, so nothing of a previously opened document stays while this one loads.
        uiStateFlow.update { State(isLoading = true) }
        pdfFiles.clear()
        ownCompanyStage = null
        val document = (documentRepository.getWorkflow(documentId) as? ApiSuccess)?.data
        if (document?.documentGroupEnum == ZUP_GROUP) return loadDocumentDetails(documentId)
        partnerStages = document?.workflowExternal?.stages.orEmpty()
        docUiData = DocUiData(documentId, "", PreviewDocumentType.InternalType(null))
        OpenDocumentAction(this, documentId).invoke(coroutineScope)
    }

    /**
     * OpenDocumentAction's step, after the document's fact-document information has loaded: the
     * title and the details.
     */
    fun onDocumentLoaded() {
        docUiData = docUiData?.copy(title = factDocumentInfo?.name.orEmpty())
        uiStateFlow.update {
            it.copy(docName = factDocumentInfo?.name, documentInfo = factDocumentInfo)
        }
    }

    suspend fun loadFactDocumentInfo(documentId: String) {
        when (val result = documentRepository.getFactDocumentInfo(documentId)) {
            is ApiSuccess -> {
                factDocumentInfo = result.data
                loadPdfFiles(documentId, result.data.fileInfoList)
            }
            is ApiException -> LogHolder.error("Get fact document info Exception. Message: ${result.exception}")
            is ApiError -> LogHolder.error("Get fact document info Error. Code: ${result.code} Message: ${result.message}")
        }
    }

    /**
     * A ZUP document (DocumentGroupEnum 2), after its fact-document information has loaded: its
     * type, name and details; approve goes through ApproveDocumentAction (route/approve), cancel
     * through CancelDocumentAction (route/cancel).
     */
    fun loadDocInfoZup(documentId: String) {
        docUiData = DocUiData(documentId, factDocumentInfo?.name.orEmpty(), PreviewDocumentType.ZUPType(factDocumentInfo))
        uiStateFlow.update {
            it.copy(isExternal = false, docName = factDocumentInfo?.name, documentInfo = factDocumentInfo, isZup = true)
        }
    }

    /** The document's responsible person from its fact-document information; null without one. */
    fun findAuthorFromFactDocument(): Author? =
        factDocumentInfo?.factDocumentResponsible?.let { Author("", it.fullName.orEmpty(), "", "") }

    /** The employee who started the document's workflow; null without one. */
    fun findAuthorFromDetail(document: DetailDocResponse): Author? =
        document.workflow?.employee?.let {
            Author(it.imagePath.orEmpty(), it.fullName.orEmpty(), it.positionName.orEmpty(), it.departmentName.orEmpty())
        }

    /**
     * The user's unfinished step in a ZUP route; its ActionType code is read as the internal
     * step's (0 SIGN, 1 APPROVE, else INFORM). No step, or a failure, leaves no action.
     */
    suspend fun loadStepIdZup(documentId: String) {
        val response = try {
            documentRepository.getRouteEmployeeAction(documentId)
        } catch (e: Exception) {
            LogHolder.error("Get route employee action Exception. Message: $e")
            null
        }
        val body = response?.body()?.takeIf { response.isSuccessful }
        if (response != null && !response.isSuccessful) LogHolder.error("Get route employee action Error. Code: ${response.code()}")
        stepId = body?.stepId?.takeIf { body.isFinished != true }
        actionType = when {
            stepId == null -> ActionType.EMPTY
            body?.actionType == 0 -> ActionType.SIGN
            body?.actionType == 1 -> ActionType.APPROVE
            else -> ActionType.INFORM
        }
    }

    /** The external workflow's stages, among which a partner e-mail is added to one by its id. */
    var partnerStages: List<Stage> = emptyList()

    /** The typed partner e-mail and whether it is an address (ScreenActionAdapter's else-branch). */
    fun validateEmail(value: String) {
        screenAction("validateEmail", 5).invoke(value)
    }

    /** Adds the typed e-mail to the stage [stageId]: DispatchingFunctionAdapter's else-branch launches AddPartnerEmailTask. */
    fun addPartnerEmail(stageId: String) {
        val stage = partnerStages.firstOrNull { it.id == stageId }
            ?: return LogHolder.error("Add partner email error. Stage id or doc id is null")
        DispatchingFunctionAdapter(1, this, DocumentPreviewViewModel::class.java, "addPartnerEmail", "addPartnerEmail(Ldocument/workflow/PartnerEmailRequest;)V", 0, 29)
            .invoke(PartnerEmailRequest(stage, uiStateFlow.value.emailText))
    }

    /** Changes a stage's partner e-mail (ScreenActionAdapter index 0). */
    fun editPartnerEmail(request: PartnerEmailRequest) {
        screenAction("editPartnerEmail", 0).invoke(request)
    }

    /** Deletes a stage's partner e-mail (ScreenActionAdapter index 1). */
    fun deletePartnerEmail(request: DocumentStage) {
        screenAction("deletePartnerEmail", 1).invoke(request)
    }

    /** Notifies the stage's partner e-mails again (ScreenActionAdapter index 2). */
    fun notifyPartnerAddress(stageId: String) {
        screenAction("notifyPartnerAddress", 2).invoke(stageId)
    }

    /** Reject, or cancel a ZUP step, with the reason (ScreenActionAdapter index 4). */
    fun cancel(message: String) {
        screenAction("cancel", 4).invoke(message)
    }

    /** The bound reference to one of these members, as the compiled screen hands them on. */
    private fun screenAction(name: String, index: Int) =
        ScreenActionAdapter(1, this, DocumentPreviewViewModel::class.java, name, "$name(Ljava/lang/Object;)V", 0, index)

    suspend fun routeDocument(document: DetailDocResponse, documentType: PreviewDocumentType) =
        routeDocumentCoroutine(this, document, documentType)

    /** The open document's comments (loadCommentsCoroutine: LoadCommentsAction). */
    suspend fun loadComments() = loadCommentsCoroutine(this)

    /** Adds a comment to the open document (sendCommentCoroutine), then reloads the comments. */
    fun sendCommentMessage(text: String) {
        currentDocumentId ?: return
        coroutineScope.launch { sendCommentCoroutine(this@DocumentPreviewViewModel, text) }
    }

    /** Changes one of the user's comments (ChangeCommentHandler), then reloads the comments. */
    fun changeCommentMessage(commentId: String, text: String) {
        coroutineScope.launch { ChangeCommentHandler(this@DocumentPreviewViewModel, commentId, text)() }
    }

    /** Deletes one of the user's comments (DeleteCommentHandler), then reloads the comments. */
    fun deleteCommentMessage(commentId: String) {
        coroutineScope.launch { DeleteCommentHandler(this@DocumentPreviewViewModel, commentId)() }
    }

    /** Copies the loaded PDF files to Downloads (savePdfFiles); the result comes as a side effect. */
    fun savePdfs() {
        coroutineScope.launch { savePdfFiles() }
    }

    override fun onDestroy() {
        coroutineScope.cancel()
    }

    class StepLookup(val profile: UserSessionHolder, val externalStepFinder: WorkflowResolver)

    class StepUseCases(val findStepIdDefaultDoc: StepLookup)

    class DocumentSettings(val isSignEnabled: Boolean)

    class Resources(val routes: Routes, val pdfLoader: PdfLoader, val signing: EgovSigner)

    class Routes(val mapper: WorkflowMapper)

    class Router(val service: WorkflowCommentApi) {
        /** POST route/cancel (CancelDocumentAction). */
        suspend fun cancelDocument(route: CancelDocumentRoute) = service.cancelRoute(route)
    }

    private companion object {
        /** DetailDocResponse.documentGroupEnum of a ZUP document. */
        const val ZUP_GROUP = 2
    }
}

