package app.model2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.documents.model.DocumentItem
import app.documents.paging.DocumentListParams
import app.documents.paging.DocumentPagingSource
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext
import pages.PageType

/**
 * The component of the Internal tab: the company's internal documents, paged from
 * GET /api/v1/document-list/internal by DocumentPagingSource. Its folders (InternalNavConfig) and
 * the page screen's search, filters and sorting are not in the build yet, so the list is asked for
 * with no filter and the server's order. The ActionRequire and External tabs (session.SessionHolder)
 * page their lists the same way, with their own [pageType] and paging source.
 */
open class ComponentHolder(
    componentContext: ComponentContext,
    pageType: PageType = PageType.ALL_DOCUMENTS,
    pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem> =
        ::DocumentPagingSource,
) : ComponentContext by componentContext {

    private val repository: DocumentRepository = GlobalContext.get().get()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _totalCount = MutableStateFlow(0)

    /** The list's total on the server, as the last page load reported it. */
    val totalCount: StateFlow<Int> = _totalCount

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

    val documents: Flow<PagingData<DocumentItem>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { pagingSourceFactory(repository, { _totalCount.value = it }, params) },
    ).flow.cachedIn(scope)

    init {
        lifecycle.doOnDestroy { scope.cancel() }
    }
}
