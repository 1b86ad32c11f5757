/*
 * Loads a paged document list for one page type into viewModel.pageTypeDocuments. It sets
 * isRefreshingDoc, clears the old list and then builds a Pager. All-documents pages come from
 * AllDocumentsPagingSource, and basket pages come from BasketPagingSource for the current folder.
 * For other page types it returns right after clearing the list, so isRefreshingDoc is left true.
 * StateFlowUpdater with kind 1 publishes each emitted page and clears the flag.
 */
package app.documentview

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import pages.PageType
import repository.AllDocumentsPagingSource
import repository.BasketPagingSource
import app.documents.repository.DocumentRepository

class PageTypeLoader(
    val viewModel: FolderViewModel,
    val pageType: PageType
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.listState.update { it.copy(isRefreshingDoc = true) }
        viewModel.pageTypeDocuments.emit(PagingData.empty())

        // Load type-specific data
        val repository = viewModel.repository
        val pages = when (pageType) {
            PageType.ALL_DOCUMENTS -> Pager(
                config = PagingConfig(pageSize = DocumentRepository.PAGE_SIZE),
                pagingSourceFactory = { AllDocumentsPagingSource(repository) }
            ).flow.flowOn(Dispatchers.IO)
            PageType.BASKET -> {
                // folderId is captured once, so paging sources recreated on refresh keep using
                // this folder even if viewModel.folderId changes.
                val folderId = viewModel.folderId
                Pager(
                    config = PagingConfig(pageSize = DocumentRepository.PAGE_SIZE),
                    pagingSourceFactory = { BasketPagingSource(repository, folderId) }
                ).flow.flowOn(Dispatchers.IO)
            }
            else -> return
        }

        // Caching in viewModelScope keeps loaded pages beyond this caller. distinctUntilChanged
        // skips a PagingData equal to the one emitted before it.
        pages.cachedIn(viewModel.viewModelScope)
            .distinctUntilChanged()
            .collect(StateFlowUpdater(viewModel, 1))
    }
}
