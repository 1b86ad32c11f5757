package app.model2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.common.ScreenParams
import app.documents.model.FolderItem
import app.search.SearchPage
import app.search.SearchScreen
import app.search.SearchTab
import app.search.SearchTabsComponent
import app.search.ui.SearchScreen as FolderSearchScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer
import kz.talvalin.idocs.R
import pages.PageType
import searchstate.SearchScreenState
import app.model2.PageType as NavConfig

/**
 * A list tab: the list page (SearchScreen over SearchTabsComponent) for the tab's
 * lists. The ActionRequire tab (PageType.INBOX) pages through its first three required-actions
 * lists (page types by ordinal 0..2: inbox, inbox-new, information); the other tabs have one list.
 * On the Internal tab ([withFolders]) each opened folder is a page of its own (its folderId),
 * stacked over its parent (the code's own InternalNavConfig: [InternalPageType] at the top level,
 * [PageTypeWithArgs] for a folder; each child a [FolderPage]).
 * An opened folder's page is app.search.ui.SearchScreen (search bar with the way back to the parent, dialogs,
 * filter/sort bar, list); the top level keeps the tab's pager page.
 */
open class ComponentHolder(
    componentContext: ComponentContext,
    pageType: PageType = PageType.ALL_DOCUMENTS,
    withFolders: Boolean = false,
) : ComponentContext by componentContext {

    private val navigation = StackNavigation<NavConfig>()

    /** Where a document row's click goes; the tab's content sets it. */
    var onDocumentClick: (String) -> Unit = {}

    private val tabs = if (pageType == PageType.INBOX) {
        listOf(
            SearchTab(R.string.list_tab_inbox, SearchPage.FIRST, PageType.INBOX),
            SearchTab(R.string.list_tab_inbox_new, SearchPage.SECOND, PageType.INBOX_NEW),
            SearchTab(R.string.list_tab_information, SearchPage.THIRD, PageType.INFORMATION),
        )
    } else {
        listOf(SearchTab(R.string.list_tab_all, SearchPage.FIRST, pageType))
    }

    /** The open folders' pages, the tab's top level (folder "") first. */
    @Suppress("UNCHECKED_CAST")
    val pages: Value<ChildStack<NavConfig, FolderPage>> = childStack(
        source = navigation,
        serializer = NavConfig.Companion.serializer() as KSerializer<NavConfig>,
        initialConfiguration = InternalPageType.INSTANCE,
        handleBackButton = true,
        childFactory = { config, context ->
            val folder = config as? PageTypeWithArgs
            val params = ScreenParams(withFolders, { onDocumentClick(it) }, ::onFolderClick)
            FolderPage(SearchTabsComponent(context, tabs, params, folder?.id ?: ""))
        },
    )

    fun onFolderClick(folder: FolderItem) = navigation.pushNew(PageTypeWithArgs(folder.id, folder.name))

    /** Back to the parent folder. */
    fun onBack() = navigation.pop()

    /** The tab's content: the open folder's list page. */
    @Composable
    fun Content(onDocumentClick: (String) -> Unit) {
        this.onDocumentClick = onDocumentClick
        val stack by pages.subscribeAsState()
        val folder = stack.active.configuration as? PageTypeWithArgs
        key(stack.active.configuration) {
            // An opened folder shows its page with its own search bar and way back (app.search.ui.SearchScreen).
            if (folder != null) {
                val state = remember { SearchScreenState(stack.active.instance.component.firstPage, folder.name, ::onBack, ::onFolderClick) }
                FolderSearchScreen.SearchScreenLayout(state)
            } else {
                SearchScreen(stack.active.instance.component, currentComposer, 0)
            }
        }
    }
}
