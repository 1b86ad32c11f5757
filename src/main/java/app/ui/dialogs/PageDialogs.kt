package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.filters.DateFilterItem
import app.filters.StatusFilterItem
import app.filters.UserFilterItem
import app.documents.model.DateRange
import app.filters.model.SortingOption
import app.ui.screen.ScreenLambda2
import app.filters.model.UserOption
import app.ui3.ActionComponent
import app.ui3.ConfirmDialog
import app.ui3.ListComponent
import app.ui3.StatefulComponent
import app.ui3.UsersComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kz.talvalin.idocs.R

/** The date dialog (nb.h_2; the first commit has no class for it): a range picked hands on to [onDateSelected]. */
class DateDialogComponent(
    val onDateSelected: (DateRange) -> Any,
    val onDismiss: () -> Unit,
)

/*
 * The list page's five dialogs (SearchPagerContent draws them, in compiled form, over the page):
 * each a panel above the list; the filters, status and person sheets draw the first commit's
 * ScreenLambda2 kinds (12; 14; 16 and 15). Adapters: z0.c_2.c, N6.l_2.d, y5.u0_2.b, app.ui3.x_2.b,
 * J2.c_2.e.
 */

/** The filters dialog: the filter kinds to open, and reset. */
@Composable
fun FiltersDialog(component: StatefulComponent, modifier: Modifier) {
    // The dialog of the filter picked from it (which leaves it open) shows in its place.
    val page = component.navigation.component
    val filterDialogs = listOf(page.statusSlot, page.dateSlot, page.userSlot).map { it.subscribeAsState() }
    if (filterDialogs.any { it.value.child != null }) return
    // Each filter's row (ScreenLambda2 kind 12) shows its active value from the page's state.
    val state by component.state.collectAsState()
    val filterState = remember { mutableStateOf(state) }
    filterState.value = state
    Panel(stringResource(R.string.list_filters), component::triggerAction, modifier) {
        listOf(DateFilterItem, StatusFilterItem, UserFilterItem).forEach { item ->
            key(item) { ScreenLambda2(filterState, 12, component).invoke(item, currentComposer, 0) }
        }
        TextButton(onClick = { component.stateKeeperHolder() }) { Text(stringResource(R.string.list_reset)) }
    }
}

/** The status dialog: the statuses of GET /api/Filters/get-document-statuses (ScreenLambda2 kind 14: header and list). */
@Composable
fun StatusDialog(component: ActionComponent, modifier: Modifier) {
    val options by component.statusList.collectAsState()
    val statuses = remember { mutableStateOf<Collection<*>>(emptyList<Any>()) }
    statuses.value = options
    Column(modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) {
        ScreenLambda2(component, 14, statuses).invoke(null, currentComposer, 0)
    }
}

/** The date dialog: a range typed as yyyy-MM-dd. */
@Composable
fun DateDialog(component: DateDialogComponent, modifier: Modifier) {
    val from = remember { mutableStateOf("") }
    val to = remember { mutableStateOf("") }
    Panel(stringResource(R.string.list_filter_date), component.onDismiss, modifier, onConfirm = {
        component.onDateSelected(DateRange(from.value.ifBlank { null }, to.value.ifBlank { null }))
    }) {
        OutlinedTextField(from.value, { from.value = it }, label = { Text(stringResource(R.string.list_date_from)) })
        OutlinedTextField(to.value, { to.value = it }, label = { Text(stringResource(R.string.list_date_to)) })
    }
}

/**
 * The person dialog: its header and search field (ScreenLambda2 kinds 16 and 15), then the persons
 * paged and searched by name.
 */
@Composable
fun UsersDialog(component: UsersComponent, modifier: Modifier) {
    val query by component.searchUser.collectAsState()
    val queryState = remember { mutableStateOf("") }
    queryState.value = query
    val persons = component.usersList.collectAsLazyPagingItems()
    LazyColumn(modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) {
        item { ScreenLambda2(Modifier, 16, component).invoke(null, currentComposer, 0) }
        item { ScreenLambda2(component, 15, queryState).invoke(null, currentComposer, 0) }
        items(persons.itemCount) { index ->
            persons[index]?.let { person -> LinkRow(person.name) { component.navigation(UserOption(person.id, person.name)) } }
        }
    }
}

/** The sorting dialog: the sort orders. */
@Composable
fun SortingDialog(component: ListComponent, modifier: Modifier) {
    Panel(stringResource(R.string.list_sorting), component::triggerAction, modifier) {
        component.items.filterIsInstance<SortingOption>().forEach { option -> LinkRow(stringResource(option.title)) { component.navigation(option) } }
    }
}

/** A dialog's panel, above the page's list until dismissed. */
@Composable
private fun Panel(title: String, onDismiss: () -> Unit, modifier: Modifier, onConfirm: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp),
    ) {
        ConfirmDialog(title, onDismiss, onConfirm = onConfirm)
        content()
    }
}

@Composable
private fun LinkRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
    )
    HorizontalDivider()
}

/* The page's slots hand their child on as Any (SlotComponentFactory): app.search.ui.SearchScreen draws each through these. */
@Composable
fun FiltersDialog(component: Any) = FiltersDialog(component as StatefulComponent, Modifier)

@Composable
fun StatusDialog(component: Any) = StatusDialog(component as ActionComponent, Modifier)

@Composable
fun DateDialog(component: Any) = DateDialog(component as DateDialogComponent, Modifier)

@Composable
fun UsersDialog(component: Any) = UsersDialog(component as UsersComponent, Modifier)

@Composable
fun SortingDialog(component: Any) = SortingDialog(component as ListComponent, Modifier)
