package app.page

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search that setSearchQuery starts: the list is asked again with the store's query. */
class UserSearchBlock(val store: PageStore, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.refresh()
    }
}
