package app.search

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Moves the pager to the given page when launched in a coroutine scope.
class PageLoadAction(
    val pagerState: PagerState,
    val page: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to animateScrollToPage with the stored pager state and page.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
