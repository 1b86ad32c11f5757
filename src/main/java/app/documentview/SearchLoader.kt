/*
 * Runs a person search for the current query and folder type, and streams the paged results to
 * viewModel.searchResults. It sets isRefreshingUser first, and StateFlowUpdater with kind 2 clears
 * that flag on each emitted page.
 */
package app.documentview

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import app.documents.repository.DocumentRepository
import app.documents.paging.PersonPagingSource

class SearchLoader(
    val viewModel: FolderViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Set refreshing state
        viewModel.listState.update { state ->
            state.copy(isRefreshingUser = true)
        }

        // Get current query
        val query = viewModel.queryFlow.value

        val repository = viewModel.repository
        val pageType = viewModel.folderType
        // The query and the page type are read once before this point. Every paging source created
        // on refresh therefore repeats the same search, and a new query needs a new invoke.
        val pages = Pager(
            config = PagingConfig(pageSize = DocumentRepository.PAGE_SIZE),
            pagingSourceFactory = { PersonPagingSource(repository, pageType, query) }
        ).flow.flowOn(Dispatchers.IO)

        pages.cachedIn(viewModel.viewModelScope)
            .collect(StateFlowUpdater(viewModel, 2))
    }
}
