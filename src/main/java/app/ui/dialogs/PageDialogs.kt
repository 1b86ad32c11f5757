package app.ui.dialogs

import androidx.paging.PagingData
import app.filters.model.DateSelection
import app.filters.model.FilterChips
import app.filters.model.FilterType
import app.filters.model.UserOption
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.PersonItem

/** The filters dialog: the active chips, the filter kinds to open, and reset. */
class FiltersDialogComponent(
    componentContext: ComponentContext,
    val chipsState: StateFlow<FilterChips>,
    val onDismiss: () -> Unit,
    val onFilterSelected: (FilterType) -> Any,
    val onReset: () -> Unit,
) : ComponentContext by componentContext

/** The date dialog: a range picked hands on to [onDateSelected]. */
class DateDialogComponent(
    val onDateSelected: (DateSelection) -> Any,
    val onDismiss: () -> Unit,
)

/** The person dialog: the persons paged and searched by [userQuery] through [searchUsers]. */
class UserDialogComponent(
    componentContext: ComponentContext,
    val chipsState: StateFlow<FilterChips>,
    val users: Flow<PagingData<PersonItem>>,
    val onUserSelected: (UserOption) -> Any,
    val onDismiss: () -> Unit,
    val pageType: pages.PageType,
    val userQuery: StateFlow<String>,
    val searchUsers: (String) -> Unit,
) : ComponentContext by componentContext
