package app.search

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Moves the pager to the given page when launched in a coroutine scope.
class PageLoadAction(
    val pagerState: PagerState,
    val page: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As SelectionAction (mode 1) builds it, with the coroutine's completion. */
    constructor(pagerState: PagerState, page: Int, completion: Any?) : this(pagerState, page)

    /**
     * Delegates to animateScrollToPage with the stored pager state and page.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
