package app.documentview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedSearchLauncher(
    val viewModel: FolderViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // This runs in viewModel.viewModelScope, so cancelling the caller after the delay leaves the search
        // running.
        viewModel.viewModelScope.launch { SearchLoader(viewModel)(this) }
    }
}
