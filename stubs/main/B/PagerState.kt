// Adapter for compiled-form reads: a pager's state (Compose foundation's PagerState, as B.P.b(...)
// remembers it) is read by its compiled names: j() currentPage.
package B

import androidx.compose.foundation.pager.PagerState

fun PagerState.j(): Int = currentPage
