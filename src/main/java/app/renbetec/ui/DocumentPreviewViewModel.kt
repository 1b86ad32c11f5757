package app.renbetec.ui

import app.document.workflow.WorkflowMapper
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import document.workflow.WorkflowRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.documentPreview.FactDocumentInfoResponse
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import app.log.LogHolder

/**
 * The document preview's view model (its callers also call it DocumentWorkflowViewModel): the
 * opened document's workflow detail (GET workflows?documentId=), its fact-document information
 * (GET fact-documents/{id}) and its route (WorkflowMapper through routeDocumentCoroutine).
 *
 * loadDocument runs the first part of OpenDocumentAction (detail, information, route). The rest
 * of it (counterparty e-mail check, comments, the user's step and quick actions) and the document
 * actions come with OpenDocumentAction, which is not in the build yet.
 */
class DocumentPreviewViewModel(
    val documentRepository: WorkflowRepository,
    mapper: WorkflowMapper,
) : InstanceKeeper.Instance {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val uiStateFlow = MutableStateFlow(State())
    val uiState: StateFlow<State> = uiStateFlow.asStateFlow()

    /** What routeDocumentCoroutine maps the route with. */
    val resources = Resources(Routes(mapper))

    private val documentInfoFlow = MutableStateFlow<FactDocumentInfoResponse?>(null)

    /** The opened document's fact-document information; null until it has loaded. */
    val documentInfo: StateFlow<FactDocumentInfoResponse?> = documentInfoFlow.asStateFlow()

    var factDocumentInfo: FactDocumentInfoResponse?
        get() = documentInfoFlow.value
        set(value) {
            documentInfoFlow.value = value
        }

    var currentDocumentId: String? = null

    fun loadDocument(documentId: String) {
        coroutineScope.launch { openDocument(documentId) }
    }

    private suspend fun openDocument(documentId: String) {
        currentDocumentId = documentId
        // A new state, so nothing of a previously opened document stays while this one loads.
        uiStateFlow.update { State(isLoading = true) }
        when (val result = documentRepository.loadStep(documentId)) {
            is ApiSuccess -> {
                val document = result.data
                val isExternal = document.workflowExternal != null
                loadDocumentInfo(documentId)
                // OpenDocumentAction routes every document with this type; the mapper tells
                // internal and external workflows apart itself.
                routeDocument(document, PreviewDocumentType.InternalType(null))
                uiStateFlow.update {
                    it.copy(isLoading = false, isExternal = isExternal, docName = factDocumentInfo?.name)
                }
            }
            is ApiException -> {
                LogHolder.error("Get detail doc by id Exception. Message: ${result.e}")
                uiStateFlow.update { it.copy(isLoading = false) }
            }
            is ApiError -> {
                LogHolder.error("Get detail doc by id Exception. Code: ${result.code} Message: ${result.message} ")
                uiStateFlow.update { it.copy(isLoading = false) }
            }
        }
    }

    suspend fun loadDocumentInfo(documentId: String) {
        when (val result = documentRepository.fetchStep(documentId)) {
            is ApiSuccess -> factDocumentInfo = result.data
            is ApiException -> LogHolder.error("Get fact document info Exception. Message: ${result.e}")
            is ApiError -> LogHolder.error("Get fact document info Error. Code: ${result.code} Message: ${result.message}")
        }
    }

    suspend fun routeDocument(document: DetailDocResponse, documentType: PreviewDocumentType) =
        routeDocumentCoroutine(this, document, documentType)

    override fun onDestroy() {
        coroutineScope.cancel()
    }

    class Resources(val routes: Routes)

    class Routes(val mapper: WorkflowMapper)
}

typealias DocumentWorkflowViewModel = DocumentPreviewViewModel
