package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.documents.model.DocumentItem
import app.documents.model.FolderItem
import androidx.compose.runtime.remember
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.documents.paging.InternalFoldersPagingSource
import kotlinx.coroutines.flow.emptyFlow
import app.profile.folderItemContent
import app.ui.filters.DefaultPageScreenComponent
import app.bootstrap.DispatchingFunctionAdapter
import app.bootstrap.ScreenContent
import app.filters.EmployeeSource
import app.filters.UserFilter
import app.filters.UserSource
import app.renbetec.ui.ScreenContentBuilder
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.flow.StateFlow
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationState
import kz.talvalin.feature.main.impl.screen.profile.notification.model.NotificationModel
import kz.talvalin.idocs.R

/*
 * The list page's list and rows, which SearchPagerContent calls in compiled form and the first
 * commit does not hold: oc.b_2.f (DocumentList), R2.i.e (DocumentRow), S2.e.l (NotificationTabList).
 */

/**
 * A list page's documents: the total and the active filters' chips (a chip's click removes its
 * filter), the error with retry or the empty text, on the Internal tab the folder's
 * subfolders, then the documents (SearchPagerContent kind 2 draws each). While a
 * status, date, person or sorting dialog is open, its panel stands in the list's place.
 */
@Composable
fun DocumentList(component: DefaultPageScreenComponent, modifier: Modifier) = DocumentList(component, modifier, component.screenParams.onFolderClick)

/** The list with [onFolderClick] for a subfolder's click (a folder's page, app.search.ui.SearchScreen). */
@Composable
fun DocumentList(component: DefaultPageScreenComponent, modifier: Modifier, onFolderClick: (FolderItem) -> Unit) {
    val store = component.store
    val chipsState = component.chipsState.collectAsState()
    val chips = chipsState.value
    val documents = component.contentState.collectAsLazyPagingItems()
    val params = component.screenParams
    val folders = remember(store) {
        if (!params.withFolders) emptyFlow()
        else Pager(PagingConfig(pageSize = 20)) { InternalFoldersPagingSource(store.repository, store.folderId.ifEmpty { null }) }.flow
    }.collectAsLazyPagingItems()
    val dialogs = listOf(component.statusSlot, component.dateSlot, component.userSlot, component.sortingSlot).map { it.subscribeAsState() }
    if (dialogs.any { it.value.child != null }) return
    Column(modifier = modifier) {
        // The total (ScreenContent kind 7), then the active filters' chips (ScreenContentBuilder kind 1); a chip's click removes its filter.
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { ScreenContent(chipsState, 7).invoke(null, currentComposer, 0) }
        val onRemoveFilter = remember(component) { DispatchingFunctionAdapter(1, component, DefaultPageScreenComponent::class.java, "onRemoveFilter", "onRemoveFilter(Ljava/lang/Object;)V", 0, 21) }
        val user = chips.activeUser?.let { UserFilter(if ((component.listener).ordinal < 6) UserSource else EmployeeSource, it.name) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
            ScreenContentBuilder(chips.activeStatus, onRemoveFilter, chips.activeDate, user, 1).invoke(this)
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            val refresh = documents.loadState.refresh
            if (refresh is LoadState.Error) {
                item {
                    Text(refresh.error.message ?: stringResource(R.string.list_error), modifier = Modifier.padding(16.dp))
                    TextButton(onClick = documents::retry) { Text(stringResource(R.string.list_retry)) }
                }
            } else if (refresh is LoadState.NotLoading && documents.itemCount == 0) {
                item { Text(stringResource(R.string.list_empty), modifier = Modifier.padding(16.dp)) }
            }
            items(folders.itemCount, itemContent = folderItemContent(folders) { folder, _ -> onFolderClick(folder) })
            val documentItem = SearchPagerContent(documents, 2, component)
            items(documents.itemCount) { index -> documentItem(this, index, currentComposer, 0) }
        }
    }
}

/** A document row: title, then number, date and status; its click opens the document. */
@Composable
fun DocumentRow(item: DocumentItem, onClick: (String) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().clickable { onClick(item.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = item.title, style = MaterialTheme.typography.labelLarge)
        Text(text = "${item.number} · ${item.date} · ${item.status.name}", style = MaterialTheme.typography.labelMedium)
    }
    HorizontalDivider()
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
