package refresh

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** A tab's click (SelectionAction mode 2): moves the pager to the tab's page. Nothing creates mode 2. */
class ScrollToTabCoroutine(val pagerState: PagerState, val page: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
