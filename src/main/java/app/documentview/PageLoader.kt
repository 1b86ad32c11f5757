package app.documentview

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import app.documents.repository.DocumentRepository
import repository.DocumentsPagingSource

class PageLoader(
    val viewModel: FolderViewModel
) {
    /**
     * Collecting a Pager flow does not complete on its own, so this call suspends until its
     * coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.header.update { it.copy(parentFolderId = viewModel.folderId) }

        viewModel.listState.update { it.copy(isRefreshingDoc = true) }

        // Show an empty list until the new pages arrive
        viewModel.documents.emit(PagingData.empty())

        val repository = viewModel.repository
        // The header is read once, after folderId is copied in; later header changes need a
        // new invoke.
        val params = viewModel.header.value
        val onLoaded: suspend (Int) -> Unit = { count -> viewModel.updateDocumentsCount(count) }
        // Every invalidation builds a new source from the same captured params.
        val pages = Pager(
            config = PagingConfig(pageSize = DocumentRepository.PAGE_SIZE),
            pagingSourceFactory = { DocumentsPagingSource(repository, params, onLoaded) }
        ).flow.flowOn(Dispatchers.IO)

        // The cache lives in viewModel.viewModelScope, not the scope argument, so it outlives the caller.
        pages.cachedIn(viewModel.viewModelScope)
            .collect(StateFlowUpdater(viewModel, 0))
    }
}
