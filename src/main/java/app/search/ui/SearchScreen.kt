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
import app.ui.dialogs.SortingDialog
import app.ui.emails.ComposeUtils
import app.ui2.FilterSortBar
import app.ui.dialogs.StatusDialog
import searchstate.SearchScreenState
import searchwidgets.SearchBar
import searchwidgets.SearchResultList
import app.ui.dialogs.FiltersDialog
import app.ui.dialogs.DateDialog
import app.ui.dialogs.UsersDialog

object SearchScreen {
    val backgroundColor = Color(0xFFE4E4E7)

    @Composable
    fun SearchScreenLayout(state: SearchScreenState, modifier: Modifier = Modifier) {
        // Content is pinned to the top-start corner whatever size the caller's modifier gives the
        // box.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            SearchScreenContent(state)
        }
    }

    @Composable
    fun SearchScreenContent(state: SearchScreenState, modifier: Modifier = Modifier) {
        val queryState by state.queryState.collectAsState()
        val directory = state.component
        val searchDocument by directory.searchDocument.collectAsState()

        // The caller's modifier is not applied here; only the inner column below receives it.
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background)) {
            // Typed text goes to the directory, and the shown value comes back from its
            // searchDocument flow rather than local state.
            SearchBar(
                onValueChange = directory::setSearchDocument,
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                hint = queryState.hint,
                onBackClick = state::onBackClick,
                showBackButton = true,
                value = searchDocument
            )

            // All five slots are collected on every composition, so each can open or close
            // independently of the others.
            val usersSlot = ComposeUtils.collectFlowAsState(directory.users)
            val usersTeamsSlot = ComposeUtils.collectFlowAsState(directory.usersTeamsPicker)
            val productsSlot = ComposeUtils.collectFlowAsState(directory.products)
            val productsFiltersSlot = ComposeUtils.collectFlowAsState(directory.productsFilters)
            val collectionsSlot = ComposeUtils.collectFlowAsState(directory.collections)

            // Each slot renders its child only while one is active
            usersSlot.value.child?.instance?.let { UsersDialog(it) }
            // Active slots stack in this order between the search bar and the filter bar.
            usersTeamsSlot.value.child?.instance?.let { DateDialog(it) }
            productsSlot.value.child?.instance?.let { StatusDialog(it) }
            productsFiltersSlot.value.child?.instance?.let { FiltersDialog(it) }
            collectionsSlot.value.child?.instance?.let { SortingDialog(it) }

            // Filter bar, divider and results share the caller's modifier, so sizing only affects
            // this lower block.
            Column(modifier) {
                FilterSortBar(directory::showFilterDialog, directory::showSortingDialog)
                HorizontalDivider(color = backgroundColor)
                SearchResultList(directory, onFolderClick = state::onFolderClick)
            }
        }
    }
}
