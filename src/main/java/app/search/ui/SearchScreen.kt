/*
 * Builds the search screen from a SearchScreenState: a search bar, any active dialogs, a filter
 * and sort bar, a divider and the result list, stacked in one column. Text, hint and dialog
 * children come from flows on the state and its component, collected as Compose state so the
 * screen recomposes when they change. User input goes back through the component's and the state's
 * methods rather than being kept locally.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.emails.ComposeUtils
import app.ui.dialogs.DateDialog
import app.ui.dialogs.FiltersDialog
import app.ui.dialogs.SortingDialog
import app.ui.dialogs.StatusDialog
import app.ui.dialogs.UsersDialog
import app.ui2.FilterSortBar
import searchstate.SearchScreenState
import searchwidgets.SearchBar
import searchwidgets.SearchResultList

object SearchScreen {
    /**
     * Used only as the divider colour under the filter and sort bar; the outer column takes the
     * theme background instead.
     */
    val backgroundColor = Color(0xFFE4E4E7)

    @Composable
    fun SearchScreenLayout(state: SearchScreenState, modifier: Modifier = Modifier) {
        // The caller's modifier applies to this box only; the content is called with its default
        // modifier, so the two are not shared.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            SearchScreenContent(state)
        }
    }

    @Composable
    fun SearchScreenContent(state: SearchScreenState, modifier: Modifier = Modifier) {
        val queryState by state.queryState.collectAsState()
        val component = state.component
        val searchText by component.store.filter.collectAsState()

        // This outer column ignores the modifier parameter, which is applied only to the inner
        // column holding the bar, divider and results.
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background)) {
            // Typed text goes to the component, and the shown value comes back from its store's
            // filter flow rather than local state.
            SearchBar(
                onValueChange = component::setSearchQuery,
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                hint = queryState.hint,
                onBackClick = state::onBackClick,
                showBackButton = true,
                value = searchText
            )

            val userSlot = ComposeUtils.collectFlowAsState(component.userSlot)
            val dateSlot = ComposeUtils.collectFlowAsState(component.dateSlot)
            val statusSlot = ComposeUtils.collectFlowAsState(component.statusSlot)
            val filterSlot = ComposeUtils.collectFlowAsState(component.filterSlot)
            val sortingSlot = ComposeUtils.collectFlowAsState(component.sortingSlot)

            // Each slot renders its child only while one is active
            userSlot.value.child?.instance?.let { UsersDialog(it) }
            // The slots are independent, so if several hold children at once, all their dialogs
            // are composed here in this fixed order.
            dateSlot.value.child?.instance?.let { DateDialog(it) }
            statusSlot.value.child?.instance?.let { StatusDialog(it) }
            filterSlot.value.child?.instance?.let { FiltersDialog(it) }
            sortingSlot.value.child?.instance?.let { SortingDialog(it) }

            Column(modifier) {
                FilterSortBar(component::showFilterDialog, component::showSortingDialog)
                HorizontalDivider(color = backgroundColor)
                SearchResultList(component, onFolderClick = state::onFolderClick)
            }
        }
    }
}
