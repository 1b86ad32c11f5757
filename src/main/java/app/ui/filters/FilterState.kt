package app.ui.filters

import app.filters.model.DateChip
import app.filters.model.StatusChip
import app.filters.model.UserChip

/**
 * Screen state for the filters: two refresh flags, a nullable count and one optional active
 * selection per filter kind.
 */
data class FilterState(
    val availableFilters: List<Any>,
    val count: Int?,
    val isRefreshingDoc: Boolean,
    val isRefreshingUser: Boolean,
    val activeStatus: StatusChip?,
    val activeDate: DateChip?,
    val activeUser: UserChip?,
) {
    companion object {
        /**
         * The data-class copy in its compiled form (DispatchingFunctionAdapter kind 21, a filter
         * chip's removal): each set bit of mask keeps that field of value, each clear bit takes the
         * argument; availableFilters (bit 0) has no argument.
         */
        fun copy(
            value: FilterState, count: Int?, isRefreshingDoc: Boolean, isRefreshingUser: Boolean,
            activeStatus: StatusChip?, activeDate: DateChip?, activeUser: UserChip?, mask: Int,
        ) = value.copy(
            count = if (mask and 2 != 0) value.count else count,
            isRefreshingDoc = if (mask and 4 != 0) value.isRefreshingDoc else isRefreshingDoc,
            isRefreshingUser = if (mask and 8 != 0) value.isRefreshingUser else isRefreshingUser,
            activeStatus = if (mask and 16 != 0) value.activeStatus else activeStatus,
            activeDate = if (mask and 32 != 0) value.activeDate else activeDate,
            activeUser = if (mask and 64 != 0) value.activeUser else activeUser,
        )
    }
}
