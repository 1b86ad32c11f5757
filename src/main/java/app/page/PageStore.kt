package app.page

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.ScreenParams
import app.documents.model.DateRange
import app.documents.model.DocumentItem
import app.documents.model.DocumentItem2
import app.documents.model.DocumentStatus
import app.documents.model.FolderItem
import app.documents.paging.DocumentListParams
import app.documents.paging.InternalFoldersPagingSource
import app.documents.paging.PersonPagingSource
import app.documents.repository.DocumentRepository
import app.filters.model.DateFilterType
import app.filters.model.DateSelection
import app.filters.model.FilterChips
import app.filters.model.FilterType
import app.filters.model.StatusFilterType
import app.filters.model.UserFilterType
import app.filters.model.FilterParams
import app.filters.model.StatusChip
import app.filters.model.StatusOption
import app.ui.filters.State
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kz.talvalin.idocs.core.network.common.ApiSuccess
import model.PersonItem
import pages.PageType

/**
 * The state of one list page (DefaultPageScreenComponent): the search text, the filters and sort
 * order in [filterParams] with their chips, and the documents paged with them from the tab's
 * list; [refresh] asks the list again. The statuses, the persons (paged, searchable) and, on the
 * Internal tab, the folder's subfolders are loaded for the dialogs and the list.
 */
class PageStore(
    val repository: DocumentRepository,
    val pageType: PageType,
    val usersRepository: DocumentRepository,
    val folderId: String,
    val screenParams: ScreenParams,
) : InstanceKeeper.Instance {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val searchQuery = MutableStateFlow("")

    val filterParams = MutableStateFlow(FilterParams())

    val filterChips = MutableStateFlow(FilterChips())

    val chipsState: StateFlow<FilterChips> = filterChips

    var searchJob: Job? = null

    /** The page's one-off events, which DefaultPageScreenComponent hands on; the tab content opens clicked documents itself, so none is sent yet. */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The list's total on the server, as the last page load reported it. */
    val screenState = MutableStateFlow(0)

    private val reloads = MutableStateFlow(0)

    /** The documents of the current request (search, filters, sorting, folder), page by page. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val contentState: Flow<PagingData<DocumentItem>> = reloads.flatMapLatest {
        val params = listParams(filterParams.value)
        Pager(PagingConfig(pageSize = 20)) {
            screenParams.pagingSourceFactory(repository, { screenState.value = it }, params)
        }.flow
    }.cachedIn(scope)

    /** The folders of this level, on the Internal tab only. */
    val folders: Flow<PagingData<FolderItem>> =
        if (!screenParams.withFolders) emptyFlow()
        else Pager(PagingConfig(pageSize = 20)) { InternalFoldersPagingSource(repository, folderId.ifEmpty { null }) }.flow.cachedIn(scope)

    val statuses = MutableStateFlow<List<StatusOption>>(emptyList())

    val userQuery = MutableStateFlow("")

    /** The persons to filter by (PersonPagingSource), searched by [userQuery]. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val users: Flow<PagingData<PersonItem>> = userQuery.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = 20)) { PersonPagingSource(usersRepository, pageType, query) }.flow
    }.cachedIn(scope)

    init {
        scope.launch {
            val response = repository.getDocumentStatuses()
            if (response is ApiSuccess) {
                statuses.value = response.data.map { StatusOption(it.flag.orEmpty(), it.name.orEmpty()) }
            }
        }
    }

    fun refresh() {
        reloads.value++
    }

    fun searchUsers(query: String) {
        userQuery.value = query
    }

    /** The page's type, which ServiceFactory kind 15 puts into the reset request. */
    val folderType: PageType get() = pageType

    /** The list request as ServiceFactory kind 15 resets it (default order, no search or filters); [reload] applies it. */
    val header = MutableStateFlow(listParams(FilterParams()))

    /** The active filters as ServiceFactory kind 15 clears them; [reload] shows them as the chips. */
    val listState = MutableStateFlow(State(emptyList(), null, false, false, null, null, null))

    /** Asks the list again with [header]'s request and [listState]'s filters (ServiceFactory kind 15's reset). */
    fun reload() {
        val params = header.value
        searchQuery.value = params.searchField.orEmpty()
        filterParams.value = FilterParams(
            query = params.searchField.orEmpty(),
            date = params.date?.let { DateSelection(it.from, it.to) },
            status = params.status?.let { StatusOption(it.status.name, it.name) },
            user = params.userId,
            sortField = params.orderBy,
            sortOrder = params.orderType,
        )
        val state = listState.value
        filterChips.value = FilterChips(state.activeDate, state.activeStatus?.let { StatusChip(it.id) }, state.activeUser)
        refresh()
    }

    /** Removes one filter (its chip's removal) and asks the list again. */
    fun removeFilter(type: FilterType) {
        filterParams.value = when (type) {
            DateFilterType -> filterParams.value.copy(date = null)
            StatusFilterType -> filterParams.value.copy(status = null)
            UserFilterType -> filterParams.value.copy(user = null)
        }
        filterChips.value = when (type) {
            DateFilterType -> filterChips.value.copy(dateChip = null)
            StatusFilterType -> filterChips.value.copy(statusChip = null)
            UserFilterType -> filterChips.value.copy(userChip = null)
        }
        refresh()
    }

    private fun listParams(filter: FilterParams) = DocumentListParams(
        orderBy = filter.sortField,
        orderType = filter.sortOrder,
        pageType = pageType,
        searchField = filter.query.ifEmpty { null },
        date = filter.date?.let { DateRange(it.start, it.end) },
        status = filter.status?.let { option ->
            DocumentItem2(option.title, DocumentStatus.entries.firstOrNull { it.name == option.id } ?: DocumentStatus.DRAFT)
        },
        userId = filter.user,
        parentFolderId = folderId.ifEmpty { null },
    )

    override fun onDestroy() {
        scope.cancel()
    }
}
