package searchstate

import app.documents.model.FolderItem
import app.ui.filters.DefaultPageScreenComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the search bar shows while its field is empty. */
data class SearchQueryState(val hint: String)

/**
 * An opened folder's page (app.search.ui.SearchScreen): its list page [component], the search bar's
 * [queryState], the way back to the parent folder and a subfolder's opening.
 */
class SearchScreenState(
    val component: DefaultPageScreenComponent,
    hint: String,
    private val onBack: () -> Unit,
    private val openFolder: (FolderItem) -> Unit,
) {
    val queryState: StateFlow<SearchQueryState> = MutableStateFlow(SearchQueryState(hint))

    fun onBackClick() = onBack()

    fun onFolderClick(folder: FolderItem) = openFolder(folder)
}
