package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import app.bootstrap.ServiceFactory
import app.documents.model.FolderItem
import app.documents.paging.InternalFoldersPagingSource
import app.documents.paging.InternalFoldersSourceFactory
import app.lazyitems.PlaceholderItem
import app.profile.FolderRow
import app.ui.filters.DefaultPageScreenComponent
import app.ui.screen.ScreenLambda
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.flow.emptyFlow
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationState
import kz.talvalin.feature.main.impl.screen.profile.notification.model.NotificationModel
import kz.talvalin.idocs.R
import widgets.ScreenScaffold

/*
 * The list page's list, which SearchPagerContent calls in compiled form: oc.b_2.f (DocumentList),
 * S2.e.l (NotificationTabList).
 */

/**
 * A list page's list: the grid (ScreenLambda kind 3: the filters' chips, the total or
 * the empty placeholder, the documents' cards, the loading rows and the next page's loader) over
 * the page's FilterState, after a failed call's error with retry and, on the Internal tab, the
 * folder's subfolders at the grid's top. While a status, date, person or sorting dialog is open,
 * its panel stands in the list's place.
 */
@Composable
fun DocumentList(component: DefaultPageScreenComponent, modifier: Modifier) = DocumentList(component, modifier, component.screenParams.onFolderClick)

/** The list with [onFolderClick] for a subfolder's click (a folder's page, app.search.ui.SearchScreen). */
@Suppress("UNCHECKED_CAST")
@Composable
fun DocumentList(component: DefaultPageScreenComponent, modifier: Modifier, onFolderClick: (FolderItem) -> Unit) {
    val store = component.store
    val filterState = remember(component) { mutableStateOf(component.chipsState.value) }
    LaunchedEffect(component) { component.chipsState.collect { filterState.value = it } }
    val documents = component.contentState.collectAsLazyPagingItems()
    // The top level's folders come from ServiceFactory kind 12, an opened folder's from its own id.
    val folders = remember(store) {
        if (!component.screenParams.withFolders) emptyFlow()
        else Pager(PagingConfig(pageSize = 20), pagingSourceFactory = store.folderId.ifEmpty { null }
            ?.let { id -> { InternalFoldersPagingSource(store.repository, id) } }
            ?: ServiceFactory(InternalFoldersSourceFactory(store.repository), 12) as () -> PagingSource<Int, FolderItem>).flow
    }.collectAsLazyPagingItems()
    val dialogs = listOf(component.statusSlot, component.dateSlot, component.userSlot, component.sortingSlot).map { it.subscribeAsState() }
    if (dialogs.any { it.value.child != null }) return
    Column(modifier = modifier) {
        val refresh = documents.loadState.refresh
        if (refresh is LoadState.Error) {
            Text(refresh.error.message ?: stringResource(R.string.list_error), modifier = Modifier.padding(16.dp))
            TextButton(onClick = documents::retry) { Text(stringResource(R.string.list_retry)) }
        }
        val gridState = rememberLazyGridState()
        // The grid keeps its first shown item in place when folders load before it: a list at its top (the chips' item,
        // first, has no height without chips) stays there.
        remember(folders.itemCount) {
            Snapshot.withoutReadObservation {
                if (gridState.firstVisibleItemIndex <= 1 && gridState.firstVisibleItemScrollOffset == 0) gridState.requestScrollToItem(0)
            }
        }
        LazyVerticalGrid(columns = GridCells.Adaptive(300.dp), modifier = Modifier.weight(1f), state = gridState) {
            items(folders.itemCount, span = { GridItemSpan(maxLineSpan) }) { index ->
                folders[index]?.let { folder -> FolderRow({ onFolderClick(folder) }, null, folder.name) }
            }
            ScreenLambda(component, documents, filterState).invoke(this)
        }
    }
}

/** A notifications tab's list (new or read): a row's click hands on to [onItem]; [onRefresh] loads the list again. */
@Composable
fun NotificationTabList(
    scope: PagerScope,
    notifications: List<Any?>,
    loading: Boolean,
    onItem: NotificationItemHandler,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier) {
        // An empty tab shows the notifications' placeholder (PlaceholderItem kinds 1 and 2).
        if (notifications.isEmpty() && !loading) {
            item(content = ScreenScaffold.composable(if (onItem.tab == NotificationTab.NEW) PlaceholderItem.NewTabNotificationsOff else PlaceholderItem.OtherTabNotificationsOff))
        }
        items(notifications.size) { index ->
            val notification = notifications[index] as NotificationModel
            LinkRow(notification.title) { onItem(notification) }
        }
    }
}

/** The notifications page's two tabs: new and read. */
enum class NotificationTab { NEW, READ }

fun NotificationComponent.tabs(): List<NotificationTab> = NotificationTab.entries

val NotificationState.newNotifications: List<NotificationModel> get() = notifications.filter { it.isNew }

val NotificationState.readNotifications: List<NotificationModel> get() = notifications.filterNot { it.isNew }

/** A notification row's click on [tab] (kind 0: new, 1: read): it is marked read. */
class NotificationItemHandler(val component: NotificationComponent, val tab: NotificationTab, val kind: Int) : (NotificationModel) -> Unit {
    override fun invoke(notification: NotificationModel) = component.onNotificationClick(notification)
}

@Composable
private fun LinkRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
    HorizontalDivider()
}
