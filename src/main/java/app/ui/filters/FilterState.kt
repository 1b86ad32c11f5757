package app.ui.filters

import app.filters.model.DateChip as DateFilter
import app.filters.model.StatusOption as StatusFilter
import app.filters.model.UserChip as UserFilter

/**
 * Screen state for the filters: two refresh flags, a nullable count and one optional active
 * selection per filter kind, and the active option and settings that the grid's filter row shows.
 */
data class State(
    val availableFilters: List<Any>,
    val count: Int?,
    val isRefreshingDoc: Boolean,
    val isRefreshingUser: Boolean,
    val activeStatus: StatusFilter?,
    val activeDate: DateFilter?,
    val activeUser: UserFilter?,
    val activeFilter: Any? = null,
    val filterSettings: Any? = null,
)

/** The name the screens and ServiceFactory give this state. */
typealias FilterState = State
