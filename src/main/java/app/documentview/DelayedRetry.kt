/*
 * Waits one second, then reloads the view model; cancelling during the wait skips the reload.
 */
package app.documentview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetry(
    val viewModel: FolderViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.reload()
    }
}
