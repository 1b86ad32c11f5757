package app.documentview

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import app.documents.model.DocumentItem
import model.PersonItem
import kotlinx.coroutines.flow.update

// Flow collector that publishes paging data and clears the matching refresh flag.
// kind 0: main document list, 1: page type list, any other value: search results
class StateFlowUpdater(
    val viewModel: FolderViewModel,
    val kind: Int
) : FlowCollector<PagingData<*>> {

    /**
     * Each branch emits the page set before clearing its refresh flag, so the data is published by
     * the time the flag reads false.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<*>) {
        when (kind) {
            0 -> {
                viewModel.documents.emit(value as PagingData<DocumentItem>)
                viewModel.listState.update { it.copy(isRefreshingDoc = false) }
            }
            1 -> {
                viewModel.pageTypeDocuments.emit(value as PagingData<DocumentItem>)
                viewModel.listState.update { it.copy(isRefreshingDoc = false) }
            }
            else -> {
                viewModel.searchResults.emit(value as PagingData<PersonItem>)
                viewModel.listState.update { it.copy(isRefreshingUser = false) }
            }
        }
    }
}
