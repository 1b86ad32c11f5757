package app.model2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.documents.model.DocumentItem
import app.documents.model.FolderItem
import app.documents.paging.DocumentListParams
import app.documents.paging.DocumentPagingSource
import app.documents.paging.InternalFoldersPagingSource
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.context.GlobalContext
import pages.PageType

/**
 * The component of the Internal tab: the company's internal documents, paged from
 * GET /api/v1/document-list/internal by DocumentPagingSource, with the folders of the level shown
 * (InternalFoldersPagingSource); opening a folder lists its subfolders and documents (ParentFolderId),
 * and back returns to the parent. The code's own folder navigation (InternalNavConfig) and
 * the page screen's search, filters and sorting are not in the build yet, so the list is asked for
 * with no filter and the server's order. The ActionRequire and External tabs (session.SessionHolder)
 * page their lists the same way, with their own [pageType] and paging source.
 */
open class ComponentHolder(
    componentContext: ComponentContext,
    pageType: PageType = PageType.ALL_DOCUMENTS,
    pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem> =
        ::DocumentPagingSource,
    private val withFolders: Boolean = false,
) : ComponentContext by componentContext {

    private val repository: DocumentRepository = GlobalContext.get().get()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _totalCount = MutableStateFlow(0)

    /** The list's total on the server, as the last page load reported it. */
    val totalCount: StateFlow<Int> = _totalCount

    private val _folderPath = MutableStateFlow<List<FolderItem>>(emptyList())

    /** The folders opened on the Internal tab, outermost first; empty at the tab's top level. */
    val folderPath: StateFlow<List<FolderItem>> = _folderPath

    val params = DocumentListParams(
        orderBy = "",
        orderType = "",
        pageType = pageType,
        searchField = null,
        date = null,
        status = null,
        userId = null,
        parentFolderId = null,
    )

    /** The documents of the open folder (ParentFolderId), or the whole list at the top level. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val documents: Flow<PagingData<DocumentItem>> = _folderPath.flatMapLatest { path ->
        val folderParams = params.copy(parentFolderId = path.lastOrNull()?.id)
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { pagingSourceFactory(repository, { _totalCount.value = it }, folderParams) },
        ).flow
    }.cachedIn(scope)

    /**
     * The subfolders of the open folder (InternalFoldersPagingSource); only the Internal tab
     * ([withFolders]) has folders.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val folders: Flow<PagingData<FolderItem>> = _folderPath.flatMapLatest { path ->
        if (!withFolders) emptyFlow()
        else Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { InternalFoldersPagingSource(repository, path.lastOrNull()?.id) },
        ).flow
    }.cachedIn(scope)

    private val backCallback = BackCallback(isEnabled = false) { onBack() }

    fun onFolderClick(folder: FolderItem) {
        _folderPath.value = _folderPath.value + folder
        backCallback.isEnabled = true
    }

    /** Back to the parent folder. */
    fun onBack() {
        _folderPath.value = _folderPath.value.dropLast(1)
        backCallback.isEnabled = _folderPath.value.isNotEmpty()
    }

    init {
        backHandler.register(backCallback)
        lifecycle.doOnDestroy { scope.cancel() }
    }
}
