/*
 * Backs a folder screen of documents by holding its filter options, search query, filter text,
 * paged documents, page-type documents and statuses in state flows for a UI to collect. Building
 * the view model starts a page load, plus a load of all the page type's documents for ordinals 6
 * and 7. It also starts two collectors that react to changes in the query and in the filter text.
 * Each load or reaction is a helper object built with this view model and invoked on a coroutine
 * scope. `loadJob` tracks the current page load so a later `reload` cancels it first.
 */
package app.documentview

import androidx.paging.PagingData
import kz.talvalin.idocs.R
import app.documents.repository.DocumentRepository
import base.BaseViewModel
import app.chips.BasicFilterOption
import app.chips.LeadingFilterOption
import app.chips.TrailingFilterOption
import status.SortOrder
import app.documents.paging.DocumentListParams
import pages.PageType
import app.ui.filters.FilterState
import app.documents.model.DocumentItem
import model.PersonItem
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.documents.model.DocumentStatusItem

class FolderViewModel(val repository: DocumentRepository, val folderType: PageType, val usersRepository: DocumentRepository, val folderId: String) : BaseViewModel() {

    var observeJob: Job? = null

    /**
     * Holds the Job of the scope opened in `loadPage`, and stays null until the first page load
     * starts.
     */
    var loadJob: Job? = null

    /**
     * An ordinal above 7 throws while the view model is being built, so a new page type needs its
     * own branch here; ordinal 3, for example, offers inbox and archive only.
     */
    val listState = MutableStateFlow(
        FilterState(
            // Filter options offered for each page type, chosen by the type's ordinal
            when (folderType.ordinal) {
                0, 1, 2 -> listOf(BasicFilterOption(R.string.filter_inbox))
                3 -> listOf(BasicFilterOption(R.string.filter_inbox), TrailingFilterOption(R.string.filter_archive))
                4, 5 -> listOf(LeadingFilterOption(R.string.filter_any), BasicFilterOption(R.string.filter_inbox), TrailingFilterOption(R.string.filter_archive))
                6, 7 -> listOf(LeadingFilterOption(R.string.filter_any), BasicFilterOption(R.string.filter_inbox), TrailingFilterOption(R.string.filter_favorites))
                else -> throw NoWhenBranchMatchedException()
            }, null, false, false, null, null, null
        )
    )
    val list = listState.asStateFlow()

    val query = MutableStateFlow("")
    val queryFlow = query.asStateFlow()

    val filter = MutableStateFlow("")
    val filterFlow = filter.asStateFlow()

    val searchResults = MutableStateFlow<PagingData<PersonItem>>(PagingData.empty())

    val documents = MutableStateFlow<PagingData<DocumentItem>>(PagingData.empty())
    val itemsFlow = documents.asStateFlow()

    val pageTypeDocuments = MutableStateFlow<PagingData<DocumentItem>>(PagingData.empty())
    val pageTypeDocumentsFlow = pageTypeDocuments.asStateFlow()

    val statuses = MutableStateFlow<List<DocumentStatusItem>>(emptyList())
    val statusesFlow = statuses.asStateFlow()

    /**
     * Starts from the default sort field and direction with this folder's page type, and all other
     * parameters null.
     */
    val header = MutableStateFlow(DocumentListParams(SortOrder.DEFAULT.orderBy, SortOrder.DEFAULT.orderType, folderType, null, null, null, null, null))

    init {
        val ordinal = folderType.ordinal
        // These are the same two ordinals whose filter options include favorites.
        if (ordinal == 6 || ordinal == 7) {
            viewModelScope.launch { loadAll(folderType) }
        }
        // Runs alongside `loadAll` in `viewModelScope` rather than after it.
        reload()
        viewModelScope.launch { observeQuery() }
        viewModelScope.launch { observeFilter() }
    }

    fun reload() {
        viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {

        // A new load replaces the running one.
        loadJob?.cancel()
        // `coroutineScope` returns only when every child launched on it finishes, so cancelling
        // the stored Job also stops any work the loader starts on this scope.
        coroutineScope {
            loadJob = coroutineContext[Job]
            PageLoader(this@FolderViewModel)(this)
        }
    }

    private suspend fun loadAll(type: PageType) {

        coroutineScope { PageTypeLoader(this@FolderViewModel, type)(this) }
    }

    private suspend fun observeQuery() {

        // Each query, the first one included, is searched a second after it was typed; a newer one
        // cancels the wait.
        queryFlow.collectLatest { coroutineScope { DelayedSearchLauncher(this@FolderViewModel)(this) } }
    }

    private suspend fun observeFilter() {

        // The page type's statuses load for each filter value, the first one included; a newer value
        // replaces a load still running.
        filterFlow.collectLatest { coroutineScope { FilterStatusLoader(this@FolderViewModel)(this) } }
    }

    /** PageLoader's total: the list state's count. */
    fun updateDocumentsCount(count: Int) {
        // `copy` keeps every other field, and `update` retries if another writer changed the state
        // in between.
        listState.update { it.copy(count = count) }
    }
}
