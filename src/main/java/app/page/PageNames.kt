// The names the list page's component (app.ui.filters.DefaultPageScreenComponent) gives its store
// (the folder page's FolderViewModel) and the store's members.
package app.page

import app.documentview.FolderViewModel
import kotlinx.coroutines.Job

typealias PageStore = FolderViewModel

val FolderViewModel.chipsState get() = list
val FolderViewModel.events get() = filterFlow
val FolderViewModel.contentState get() = itemsFlow
val FolderViewModel.screenState get() = list
val FolderViewModel.searchQuery get() = filter
val FolderViewModel.filterParams get() = header
val FolderViewModel.scope get() = viewModelScope

var FolderViewModel.searchJob: Job?
    get() = observeJob
    set(value) {
        observeJob = value
    }

/** The list params' search text under the name the list page's component sets it by. */
fun app.documents.paging.DocumentListParams.copy(query: String?) = copy(searchField = query)
