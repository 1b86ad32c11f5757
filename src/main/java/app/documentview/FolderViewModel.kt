package app.documentview

import android.os.Parcelable
import app.R
import app.actions.FolderActions
import base.BaseViewModel
import app.chips.BasicFilterOption
import app.chips.LeadingFilterOption
import app.chips.TrailingFilterOption
import app.chips.ViewOption
import app.data.FolderRepository
import app.data.HeaderState
import pages.PageType
import app.ui.filters.FilterState
import d2.A_2
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FolderViewModel(val repository: FolderRepository, val folderType: PageType, val actions: FolderActions, val folderId: String) : BaseViewModel() {

    var observeJob: Job? = null

    var loadJob: Job? = null

    /**
     * Options are chosen by folderType.ordinal, so reordering PageType's constants changes which
     * options each page gets. An ordinal outside 0..7 throws NoWhenBranchMatchedException, and the
     * view model can't be constructed.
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
            }
        )
    )
    /**
     * Read-only views for collectors; writes go through the mutable flows.
     */
    val list = listState.asStateFlow()

    val query = MutableStateFlow("")
    val queryFlow = query.asStateFlow()

    val filter = MutableStateFlow("")
    val filterFlow = filter.asStateFlow()

    val selection = MutableStateFlow<A_2<Int>>(A_2.c())

    val items = MutableStateFlow<A_2<Parcelable>>(A_2.c())
    val itemsFlow = items.asStateFlow()

    val pending = MutableStateFlow<A_2<Parcelable>>(A_2.c())
    val pendingFlow = pending.asStateFlow()

    val sortOrder = MutableStateFlow<List<Any>>(emptyList())
    val sortOrderFlow = sortOrder.asStateFlow()

    /**
     * The header starts on the default view option, with its last five fields null.
     */
    val header = MutableStateFlow(HeaderState(ViewOption.DEFAULT.value, ViewOption.DEFAULT.label, folderType, null, null, null, null, null))

    init {
        val ordinal = folderType.ordinal
        // Ordinals 6 and 7, the types that get the favorites option, also start loadAll alongside
        // the regular page load. The two run as separate coroutines.
        if (ordinal == 6 || ordinal == 7) {
            viewModelScope.launch { loadAll(folderType) }
        }
        reload()
        viewModelScope.launch { observeQuery() }
        viewModelScope.launch { observeFilter() }
    }

    fun reload() {
        viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {

    }

    private suspend fun loadAll(type: PageType) {

    }

    private suspend fun observeQuery() {

    }

    private suspend fun observeFilter() {

    }
}
