package app.renbetec.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards to the pager's page scroll. tabIndex is passed on unchecked.
 */
internal suspend fun runTabSwitchCoroutine(host: PagerState, tabIndex: Int) {
    host.animateScrollToPage(tabIndex)
}

/** runTabSwitchCoroutine as its caller holds it (SelectionAction mode 0): a coroutine body to launch. */
class RunTabSwitchCoroutine(val host: PagerState, val tabIndex: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runTabSwitchCoroutine(host, tabIndex)
}
