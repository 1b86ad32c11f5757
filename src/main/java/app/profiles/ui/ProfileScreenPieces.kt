package app.profiles.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.common.ProfileListConfig
import app.profile.profileItemContent
import app.profiles.ProfileComponent
import app.profiles.ProfileState
import app.profiles.list.ProfileSelection
import app.profiles.tabs.ProfileTabs
import app.renbetec.ui.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces ProfileScreenSlots calls.

/** The banner's tap: the primary action runs, whatever the state; the secondary one is not used. */
@Suppress("UNUSED_PARAMETER")
internal fun statusBannerAction(state: State, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit): () -> Unit =
    onPrimaryAction

/** One item a loaded profile, drawn as the profile screen draws it (profileItemContent). */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.profileListItems(
    listState: ProfileState,
    listConfig: ProfileListConfig,
    selection: ProfileSelection,
    listener: ProfileComponent,
) {
    val profiles = listState.profilesList.orEmpty()
    items(profiles.size, itemContent = profileItemContent(profiles, listener))
}

/** The tab row's indicator under the pager's current page. */
internal fun pagerTabIndicator(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit = { positions ->
    if (pagerState.currentPage < positions.size) {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[pagerState.currentPage]))
    }
}

/** A tab a title; a tap scrolls the pager to its page. */
internal fun pagerTabs(profileTabs: ProfileTabs, pagerState: PagerState, scope: CoroutineScope): @Composable () -> Unit = {
    profileTabs.titles.forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text(title) },
        )
    }
}

/** A page of the pager: a page draws nothing. */
@Suppress("UNUSED_PARAMETER")
internal fun pagerPage(profileTabs: ProfileTabs, pageState: MutableState<Int>): @Composable PagerScope.(Int) -> Unit = {}
