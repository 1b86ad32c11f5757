/*
 * Builds screen pieces as composable lambdas rather than as composables, so callers can pass them
 * straight into slot parameters such as AnimatedVisibility content, lazy items or Scaffold
 * content. Each builder takes its state and callbacks up front and captures them. Rendering is
 * handed to helpers such as StatusBanner, profileListItems, pagerTabs and pagerPage.
 */
package app.profiles.ui

import androidx.compose.runtime.MutableState
import app.common.ProfileListConfig
import app.renbetec.ui.State
import app.profiles.ProfileComponent
import app.profiles.ProfileState
import app.profiles.list.ProfileSelection
import app.profiles.tabs.ProfileTabs
import app.ui.components.StatusBanner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kz.talvalin.idocs.R

/**
 * Maps the screen's status to an optional banner message and an action handler. Any ordinal above
 * 5 throws NoWhenBranchMatchedException during composition.
 */
internal fun statusBannerContent(
    screenState: State,
    onDismiss: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    // Statuses with ordinals 3 and 4 show the banner without a message.
    val message: String? = when (screenState.status.ordinal) {
        0 -> stringResource(R.string.status_banner_first)
        1 -> stringResource(R.string.status_banner_second)
        2 -> stringResource(R.string.status_banner_third)
        3, 4 -> null
        5 -> stringResource(R.string.status_banner_sixth)
        else -> throw NoWhenBranchMatchedException()
    }
    val onAction = remember(screenState, onPrimaryAction, onSecondaryAction) {
        // remember is keyed on the state and both callbacks, so the action is rebuilt only when
        // one of them changes and is reused across recompositions otherwise.
        statusBannerAction(screenState, onPrimaryAction, onSecondaryAction)
    }
    StatusBanner(screenState.isStatusVisible, screenState.status, message, onDismiss, onAction)
}

/**
 * Produces item content that holds its own LazyColumn with 8dp gaps between entries.
 */
internal fun profileListItem(
    listState: ProfileState,
    listConfig: ProfileListConfig,
    selection: ProfileSelection,
    listener: ProfileComponent,
): @Composable LazyItemScope.() -> Unit = {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The component is passed as the listener, so item clicks reach ProfileComponent methods
        // such as onProfileClick.
        profileListItems(listState, listConfig, selection, listener)
    }
}

/**
 * Lays out a tab row above a horizontal pager that share one PagerState, inside the Scaffold's
 * inner padding.
 */
internal fun profilePagerContent(
    pagerState: PagerState,
    profileTabs: ProfileTabs,
    scope: CoroutineScope,
    pageState: MutableState<Int>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(modifier = Modifier.padding(innerPadding)) {
        // The selected tab and the indicator both read pagerState, so swiping the pager moves the
        // highlight. pagerTabs also receives the coroutine scope.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            indicator = pagerTabIndicator(pagerState),
            tabs = pagerTabs(profileTabs, pagerState, scope),
        )
        // Top alignment keeps short pages at the top, where the pager would otherwise centre them
        // vertically. The page builder gets pageState together with the tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            pageContent = pagerPage(profileTabs, pageState),
        )
    }
}
