package app.page

import app.documentview.DelayedRetry
import app.documentview.FolderViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search that setSearchQuery starts (a suspend lambda in compiled form): DelayedRetry asks the list again a second later. */
class UserSearchBlock(val store: FolderViewModel, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedRetry(store)(scope)
    }
}
