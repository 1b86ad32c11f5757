package app.search

import androidx.annotation.StringRes
import app.common.ScreenParams
import app.ui.filters.DefaultPageScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pages.PageType

/** Which of the component's three list pages a pager tab shows (by ordinal); its name keys the pager's page. */
enum class SearchPage { FIRST, SECOND, THIRD }

/** One pager tab: its title and the list page it shows. */
data class SearchTab(@StringRes val title: Int, val page: SearchPage, val pageType: PageType)

/** The pager's tabs, in order. */
data class SearchTabs(val tabs: List<SearchTab>)

/**
 * A list tab's content (shown by SearchScreen): the pager [tabs] and one list page
 * (DefaultPageScreenComponent) per tab, each listing its tab's page type with [screenParams].
 * A tab list shorter than three leaves the missing pages on the first one.
 */
class SearchTabsComponent(
    componentContext: ComponentContext,
    tabs: List<SearchTab>,
    screenParams: ScreenParams,
    folderId: String = "",
) : ComponentContext by componentContext {

    private val tabsState = MutableStateFlow(SearchTabs(tabs))

    fun tabs(): StateFlow<SearchTabs> = tabsState

    private val pages = tabs.map { tab ->
        DefaultPageScreenComponent(childContext(tab.page.name), tab.pageType, screenParams, folderId)
    }

    val firstPage: DefaultPageScreenComponent = pages[0]
    val secondPage: DefaultPageScreenComponent = pages.getOrElse(1) { firstPage }
    val thirdPage: DefaultPageScreenComponent = pages.getOrElse(2) { firstPage }
}
