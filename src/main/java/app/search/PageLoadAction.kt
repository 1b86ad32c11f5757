package app.search

import B.J_2
import B.e as PagerState
import g9.u_2

// Moves the pager to the given page when launched in a coroutine scope.
class PageLoadAction(
    val pagerState: PagerState,
    val page: Int,
) : suspend (u_2) -> Unit {
    /**
     * Delegates to J_2.s with the stored pager state and page.
     */
    override suspend fun invoke(scope: u_2) {
        J_2.s(pagerState, page)
    }
}
