@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.bootstrap.ScreenContent
import app.filters.DateFilterItem
import app.filters.StatusFilterItem
import app.filters.UserFilterItem
import app.documents.model.DateRange
import app.filters.model.SortingOption
import app.focus.FocusCallback
import app.renbetec.ui.ScreenContentBuilder
import app.ui.screen.ScreenLambda2
import app.ui3.StatusDialogComponent
import app.ui3.ActionHandler
import app.ui3.ConfirmDialog
import app.ui3.DateTextUpdater
import app.ui3.SortingDialogComponent
import app.ui3.FiltersDialogComponent
import app.ui3.TextButtonContent
import app.ui3.UsersDialogComponent
import app.users.state.UsersUiState
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kz.talvalin.idocs.R
import model.PickedItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The date dialog: a range picked hands on to [onDateSelected]. */
class DateDialogComponent(
    val onDateSelected: (DateRange) -> Any,
    val onDismiss: () -> Unit,
) : ActionHandler {
    /** A range picked in the date sheet (DispatchingFunctionAdapter kind 24). */
    val onPicked: (PickedItem) -> Unit = { onDateSelected(it as DateRange) }

    override fun triggerAction() = onDismiss()
}

/*
 * The list page's five dialogs (SearchPagerContent draws them, in compiled form, over the page;
 * adapters z0.c_2.c, N6.l_2.d, y5.u0_2.b, app.ui3.x_2.b, J2.c_2.e): each a panel above the list
 * holding its sheet: ScreenContent kinds 10 (filters), 8 (date) and 11 (sorting),
 * ScreenLambda2 kind 14 (status), ScreenContentBuilder kind 2 (persons).
 */

/** The filters dialog (ScreenContent kind 10); the dialog of the filter picked from it (which leaves it open) shows in its place. */
@Composable
fun FiltersDialog(component: FiltersDialogComponent, modifier: Modifier) {
    val page = component.navigation.component
    val filterDialogs = listOf(page.statusSlot, page.dateSlot, page.userSlot).map { it.subscribeAsState() }
    if (filterDialogs.any { it.value.child != null }) return
    Sheet(modifier) { ScreenContent(component, 10).invoke(null, currentComposer, 0) }
}

/**
 * The filters sheet's body (z0.c_2.d): its header, each filter's row
 * (ScreenLambda2 kind 12, showing its active value) and reset (FocusCallback kinds 4 and 5).
 */
@Composable
fun FilterSheetBody(component: FiltersDialogComponent) {
    val state by component.state.collectAsState()
    val filterState = remember { mutableStateOf(state) }
    filterState.value = state
    Column {
        ConfirmDialog(stringResource(R.string.list_filters), FocusCallback(4, component)::invoke)
        listOf(DateFilterItem, StatusFilterItem, UserFilterItem).forEach { item ->
            key(item) { ScreenLambda2(filterState, 12, component).invoke(item, currentComposer, 0) }
        }
        TextButton(onClick = FocusCallback(5, component)::invoke) { Text(stringResource(R.string.list_reset)) }
    }
}

/** The status dialog: the statuses of GET /api/Filters/get-document-statuses (ScreenLambda2 kind 14: header and list). */
@Composable
fun StatusDialog(component: StatusDialogComponent, modifier: Modifier) {
    val options by component.statusList.collectAsState()
    val statuses = remember { mutableStateOf<Collection<*>>(emptyList<Any>()) }
    statuses.value = options
    Sheet(modifier) { ScreenLambda2(component, 14, statuses).invoke(null, currentComposer, 0) }
}

/** The date dialog (ScreenContent kind 8: its header, then [DateRangeBody]). */
@Composable
fun DateDialog(component: DateDialogComponent, modifier: Modifier) = Sheet(modifier) {
    ScreenContent(component, 8).invoke(null, currentComposer, 0)
}

/**
 * The date sheet's body (y5.u0_2.c): the range's ends С and По, the one
 * picked (a click on its row) on Material 3's DatePicker over its own state (ScreenContent kind 9),
 * whose day DateTextUpdater writes as yyyy-MM-dd; Ок hands the range on.
 */
@Composable
fun DateRangeBody(onDateClick: Function1<*, *>) {
    val format = remember { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    val ends = listOf(R.string.list_date_from to remember { mutableStateOf("") }, R.string.list_date_to to remember { mutableStateOf("") })
    val states = listOf(rememberDatePickerState(), rememberDatePickerState())
    val picking = remember { mutableIntStateOf(0) }
    // The picker is taller than the page: the body scrolls.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ends.forEachIndexed { kind, (label, text) ->
            LaunchedEffect(states[kind].selectedDateMillis) { DateTextUpdater(format, text, kind).invoke(states[kind]) }
            Text(
                text = "${stringResource(label)}: ${text.value}",
                color = if (picking.intValue == kind) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth().selectable(picking.intValue == kind) {
                    // The other end's picker opens on the month shown.
                    states[kind].displayedMonthMillis = states[picking.intValue].displayedMonthMillis
                    picking.intValue = kind
                }.padding(vertical = 8.dp),
            )
        }
        key(picking.intValue) { ScreenContent(states[picking.intValue], 9).invoke(null, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = {
            (onDateClick as (Any?) -> Any?).invoke(DateRange(ends[0].second.value.ifBlank { null }, ends[1].second.value.ifBlank { null }))
        }, content = TextButtonContent.OK)
    }
}

/** The person dialog: ScreenContentBuilder kind 2 (header, search field, the persons paged and searched by name). */
@Composable
fun UsersDialog(component: UsersDialogComponent, modifier: Modifier) {
    val query = component.searchUser.collectAsState()
    val state by component.state.collectAsState()
    val uiState = remember { mutableStateOf(UsersUiState()) }
    uiState.value = UsersUiState(state.isRefreshingUser)
    val persons = component.usersList.collectAsLazyPagingItems()
    LazyColumn(modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) {
        ScreenContentBuilder(component, persons, uiState, query, 2).invoke(this)
    }
}

/** The sorting dialog (ScreenContent kind 11: header, then a [SortingRow] per sort order). */
@Composable
fun SortingDialog(component: SortingDialogComponent, modifier: Modifier) = Sheet(modifier) {
    ScreenContent(component, 11).invoke(null, currentComposer, 0)
}

/** A sort order's row (J2.c_2.f): its title; a click picks it. */
@Composable
fun SortingRow(option: SortingOption, onClick: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    Text(
        text = stringResource(option.title),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?).invoke(option) }.padding(vertical = 12.dp),
    )
    HorizontalDivider()
}

/** A dialog's panel, above the page's list until dismissed. */
@Composable
private fun Sheet(modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) { content() }
}

/* The page's slots hand their child on as Any (SlotComponentFactory): app.search.ui.SearchScreen draws each through these. */
@Composable
fun FiltersDialog(component: Any) = FiltersDialog(component as FiltersDialogComponent, Modifier)

@Composable
fun StatusDialog(component: Any) = StatusDialog(component as StatusDialogComponent, Modifier)

@Composable
fun DateDialog(component: Any) = DateDialog(component as DateDialogComponent, Modifier)

@Composable
fun UsersDialog(component: Any) = UsersDialog(component as UsersDialogComponent, Modifier)

@Composable
fun SortingDialog(component: Any) = SortingDialog(component as SortingDialogComponent, Modifier)
