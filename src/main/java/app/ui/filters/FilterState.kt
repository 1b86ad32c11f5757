package app.ui.filters

import app.filters.model.DateChip as DateFilter
import app.filters.model.StatusChip as StatusFilter
import app.filters.model.UserChip as UserFilter

/**
 * Screen state for the filters: two refresh flags, a nullable count and one optional active
 * selection per filter kind.
 */
data class State(
    val availableFilters: List<Any>,
    val count: Int? = null,
    val isRefreshingDoc: Boolean = false,
    val isRefreshingUser: Boolean = false,
    val activeStatus: StatusFilter? = null,
    val activeDate: DateFilter? = null,
    val activeUser: UserFilter? = null
)
