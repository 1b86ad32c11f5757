// Part of the J2.c_2 adapter (see there): the indicator's place under the tab row, moving from the
// pager's current tab towards the next one as the page is dragged.
package J2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.lerp
import kotlin.math.abs

fun pagerIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier {
    if (tabPositions.isEmpty()) return Modifier
    val current = tabPositions[pagerState.currentPage.coerceIn(tabPositions.indices)]
    val fraction = pagerState.currentPageOffsetFraction
    val next = tabPositions[(pagerState.currentPage + if (fraction > 0) 1 else -1).coerceIn(tabPositions.indices)]
    return Modifier.fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = lerp(current.left, next.left, abs(fraction)))
        .width(lerp(current.width, next.width, abs(fraction)))
}
