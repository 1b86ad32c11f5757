/*
 * Supplies the search screen's pieces as function objects that take a Composer: a restart lambda,
 * the pager's page count, the tab row's tabs and its divider. The page count and the tabs both
 * read the same tabsState cast to SearchTabs, so the pager and the tab row stay in step. A tab's
 * click launches PageLoadAction in the given scope to move the pager.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** SearchScreen's restart lambda: kind 0 runs SearchScreen again, kind 1 SearchScreenContent. */
class SearchScreenRestartLambda(val component: SearchTabsComponent, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 of the stored flags on each call (4 becomes 5); any kind other than 0 takes
        // the content branch.
        val changed = changed or 1
        if (kind == 0) SearchScreen(component, composer, changed) else SearchScreenContent(component, composer, changed)
    }
}

/** The pager's page count (kind 7): the number of tabs in [tabsState]. */
class PageCountLambda(val tabsState: State<*>, val kind: Int) : () -> Int {
    /**
     * A state holding anything but SearchTabs throws ClassCastException here; an empty tab list
     * gives 0 pages.
     */
    override fun invoke(): Int = (tabsState.value as SearchTabs).tabs.size
}

/** The tab row's tabs: a tab's click moves the pager to its page (PageLoadAction). */
class SearchTabsContent(val tabsState: State<*>, val pagerState: PagerState, val scope: CoroutineScope, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Wrapped with kind as its key and tracking on, then invoked at once with changed 0; only
        // the tab whose index equals currentPage is selected.
        composableLambdaInstance(kind, true) @Composable {
            (tabsState.value as SearchTabs).tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { PageLoadAction(pagerState, index).invoke(this) } },
                    text = { Text(stringResource(tab.title)) },
                )
            }
        }.invoke(composer, 0)
    }
}

/** The tab row's divider. */
object SearchScreenSingletons {
    /**
     * Created once with key -1 and no tracking; its colour is taken from DividerColor's bits as a
     * ULong.
     */
    val divider = composableLambdaInstance(-1, false) @Composable { HorizontalDivider(color = Color(DividerColor.toULong())) }
}
