package app.renbetec.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Only forwards to the pager's page scroll. tabIndex is passed on unchecked.
 */
internal suspend fun runTabSwitchCoroutine(host: PagerState, tabIndex: Int) {
    host.animateScrollToPage(tabIndex)
}
