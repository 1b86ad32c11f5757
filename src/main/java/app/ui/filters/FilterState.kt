package app.ui.filters

import model.DateFilter
import model.StatusFilter
import model.UserFilter

/**
 * Screen state for the filters: two refresh flags, a nullable count and one optional active
 * selection per filter kind.
 */
data class State(
    val availableFilters: List<Any>,
    val count: Int?,
    val isRefreshingDoc: Boolean,
    val isRefreshingUser: Boolean,
    val activeStatus: StatusFilter?,
    val activeDate: DateFilter?,
    val activeUser: UserFilter?
)
