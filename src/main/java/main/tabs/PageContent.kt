package main.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AssistChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.documents.model.DocumentItem
import app.filters.model.DateFilterType
import app.filters.model.DateSelection
import app.filters.model.FilterType
import app.filters.model.SortingOption
import app.filters.model.StatusFilterType
import app.filters.model.UserFilterType
import app.filters.model.UserOption
import app.model2.ComponentHolder
import app.ui.dialogs.DateDialogComponent
import app.ui.dialogs.FiltersDialogComponent
import app.ui.dialogs.UserDialogComponent
import app.ui.filters.DefaultPageScreenComponent
import app.ui2.filterSortBar
import app.ui2.searchField
import app.ui3.ActionComponent
import app.ui3.ConfirmDialog
import app.ui3.ListComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kz.talvalin.idocs.R

/**
 * A list tab's page (DefaultPageScreenComponent): search field, filter and sort buttons, the
 * active filters' chips, the open dialog, and the list (the Internal tab's folders first) with its
 * total, empty and error states. The search field and the filter/sort bar are the first commit's
 * (searchField, filterSortBar); the rest stands in for its SearchScreen/SearchPagerContent
 * (compiled-form Compose over dialog and list composables not in the first commit).
 */
@Composable
fun PageContent(component: ComponentHolder, modifier: Modifier = Modifier, onDocumentClick: (String) -> Unit = {}) {
    val stack by component.pages.subscribeAsState()
    val open = stack.active.configuration.takeIf { stack.backStack.isNotEmpty() }
    PageScreen(stack.active.instance, modifier, open?.let { "← ${it.name}" }, component::onBack, component::onFolderClick, onDocumentClick)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PageScreen(
    page: DefaultPageScreenComponent,
    modifier: Modifier,
    backRow: String?,
    onBack: () -> Unit,
    onFolderClick: (app.documents.model.FolderItem) -> Unit,
    onDocumentClick: (String) -> Unit,
) {
    val store = page.store
    val query by store.searchQuery.collectAsState()
    val chips by page.chipsState.collectAsState()
    val statuses by store.statuses.collectAsState()
    val total by page.screenState.collectAsState()
    val documents = page.contentState.collectAsLazyPagingItems()
    val folders = store.folders.collectAsLazyPagingItems()
    Column(modifier = modifier.fillMaxSize()) {
        searchField(query, page::setSearchQuery, Modifier.padding(horizontal = 16.dp).fillMaxWidth(), null, currentComposer, 0, 8)
        filterSortBar(page::showFilterDialog, page::showSortingDialog, null, currentComposer, 0)
        FlowRow {
            Text(stringResource(R.string.list_total, total), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            chips.dateChip?.let { Chip("${it.start.orEmpty()} – ${it.end.orEmpty()}") { store.removeFilter(DateFilterType) } }
            chips.statusChip?.let { chip ->
                Chip(statuses.firstOrNull { it.id == chip.id }?.title ?: chip.id) { store.removeFilter(StatusFilterType) }
            }
            chips.userChip?.let { Chip(it.name) { store.removeFilter(UserFilterType) } }
        }
        HorizontalDivider()
        // An open dialog takes the list's place; a filter's own dialog shows over the filters dialog.
        if (!Dialogs(page)) LazyColumn(modifier = Modifier.weight(1f)) {
            val refresh = documents.loadState.refresh
            if (refresh is LoadState.Error) {
                item {
                    Text(refresh.error.message ?: stringResource(R.string.list_error), modifier = Modifier.padding(16.dp))
                    TextButton(onClick = documents::retry) { Text(stringResource(R.string.list_retry)) }
                }
            } else if (refresh is LoadState.NotLoading && documents.itemCount == 0) {
                item { Text(stringResource(R.string.list_empty), modifier = Modifier.padding(16.dp)) }
            }
            backRow?.let { item { LinkRow(it, onBack) } }
            items(folders.itemCount) { index -> folders[index]?.let { folder -> LinkRow(folder.name) { onFolderClick(folder) } } }
            items(documents.itemCount) { index -> documents[index]?.let { DocumentRow(it, onDocumentClick) } }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
/** The page's open dialog (status, date, person, sorting or filters), if any; true when one is shown in the list's place (the filters dialog shows above the list). */
@Composable
private fun Dialogs(page: DefaultPageScreenComponent): Boolean {
    val filters by page.filterSlot.subscribeAsState()
    val status by page.statusSlot.subscribeAsState()
    val date by page.dateSlot.subscribeAsState()
    val user by page.userSlot.subscribeAsState()
    val sorting by page.sortingSlot.subscribeAsState()
    when (val dialog = status.child?.instance ?: date.child?.instance ?: user.child?.instance ?: sorting.child?.instance ?: filters.child?.instance) {
        is FiltersDialogComponent -> {
            FlowRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                listOf<Pair<Int, FilterType>>(R.string.list_filter_date to DateFilterType, R.string.list_filter_status to StatusFilterType,
                    R.string.list_filter_person to UserFilterType).forEach { (label, type) ->
                    TextButton(onClick = { dialog.onFilterSelected(type) }) { Text(stringResource(label)) }
                }
                TextButton(onClick = dialog.onReset) { Text(stringResource(R.string.list_reset)) }
                TextButton(onClick = dialog.onDismiss) { Text("✕") }
            }
            return false
        }
        is ActionComponent -> {
            val options by dialog.statusList.collectAsState()
            Panel(stringResource(R.string.list_filter_status), dialog::triggerAction) {
                options.forEach { option -> LinkRow(option.title) { dialog.navigation(option) } }
            }
        }
        is DateDialogComponent -> {
            val from = remember { mutableStateOf("") }
            val to = remember { mutableStateOf("") }
            Panel(stringResource(R.string.list_filter_date), dialog.onDismiss, onConfirm = {
                dialog.onDateSelected(DateSelection(from.value.ifBlank { null }, to.value.ifBlank { null }))
            }) {
                OutlinedTextField(from.value, { from.value = it }, label = { Text(stringResource(R.string.list_date_from)) })
                OutlinedTextField(to.value, { to.value = it }, label = { Text(stringResource(R.string.list_date_to)) })
            }
        }
        is UserDialogComponent -> {
            val userQuery by dialog.userQuery.collectAsState()
            val persons = dialog.users.collectAsLazyPagingItems()
            Panel(stringResource(R.string.list_filter_person), dialog.onDismiss) {
                OutlinedTextField(userQuery, dialog.searchUsers, label = { Text(stringResource(R.string.list_person_search)) })
                LazyColumn {
                    items(persons.itemCount) { index ->
                        persons[index]?.let { person -> LinkRow(person.name) { dialog.onUserSelected(UserOption(person.id, person.name)) } }
                    }
                }
            }
        }
        is ListComponent -> Panel(stringResource(R.string.list_sorting), dialog::triggerAction) {
            dialog.items.filterIsInstance<SortingOption>().forEach { option -> LinkRow(stringResource(option.title)) { dialog.navigation(option) } }
        }
        else -> return false
    }
    return true
}

@Composable
private fun Panel(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ConfirmDialog(title, onDismiss, onConfirm = onConfirm)
        content()
    }
}

@Composable
private fun Chip(text: String, onRemove: () -> Unit) {
    AssistChip(onClick = onRemove, label = { Text("$text ✕") }, modifier = Modifier.padding(start = 8.dp))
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

@Composable
private fun DocumentRow(item: DocumentItem, onClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick(item.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = item.title, style = MaterialTheme.typography.labelLarge)
        Text(text = "${item.number} · ${item.date} · ${item.status.name}", style = MaterialTheme.typography.labelMedium)
    }
    HorizontalDivider()
}
