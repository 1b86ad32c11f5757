package app.documentview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedSearchLauncher(
    val viewModel: FolderViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // This runs in viewModel.scope, so cancelling the caller after the delay leaves the search
        // running.
        viewModel.scope.launch { SearchLoader(viewModel)(this) }
    }
}
