/*
 * Applies a dialog's result to the page. For a chosen date, user, sorting option or status it
 * rewrites the store's filter parameters, and for all but sorting the matching chip, then calls
 * store.reload() and navigates that dialog's slot with its DismissTransformers entry. The filter
 * dialog's result changes no state; it only opens the slot for the chosen filter type. Every state
 * update is a compareAndSet loop on one of the store's value holders, and all of them finish
 * before reload is called.
 */
package app.ui.filters

import app.filters.model.DateChip
import app.filters.model.DateFilterType
import app.documents.model.DateRange
import app.filters.model.FilterType
import app.filters.model.SortingOption
import app.filters.model.StatusChip
import app.filters.model.StatusFilterType
import app.documents.model.DocumentStatusItem
import app.filters.model.UserChip
import app.filters.model.UserFilterType
import app.filters.model.UserOption
import app.navigation.ConfigTransformer
import kotlin.NoWhenBranchMatchedException

/** Handles the results of the dialog slots; [kind] selects the dialog. */
class SlotEventHandler(
    val component: DefaultPageScreenComponent,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * The kind must match the event type: 0 takes DateRange, 1 takes UserOption, 2 takes
     * SortingOption, 3 takes FilterType, and any other kind takes DocumentStatusItem. A mismatch fails
     * the cast.
     */
    override fun invoke(event: Any?): Any {
        return when (kind) {
            0 -> {
                // Example: a DateRange from A to B sets header.date to the whole range and makes
                // DateChip(A, B) the active date chip.
                val date = event as DateRange
                val component = this.component
                val store = component.store
                // The loop re-reads value and rebuilds the copy from it until compareAndSet succeeds. Each
                // pass starts from the latest value, not a stale one.
                do {
                    val filterParams = store.header
                    val current = filterParams.value
                } while (!filterParams.compareAndSet(current, current.copy(date = date)))
                do {
                    val filterChips = store.listState
                    val current = filterChips.value
                } while (!filterChips.compareAndSet(current, current.copy(activeDate = DateChip(date.from, date.to))))
                store.reload()
                // Once state and reload are done, the date slot is navigated with
                // DismissTransformers.DATE and NavigationCallback(1); the other value branches do
                // the same with their own transformer and slot.
                val transformer = DismissTransformers.DATE
                val onComplete = NavigationCallback(1)
                component.dateNavigation.navigate(transformer, onComplete)
                // The function type returns Any, so each branch ends with Unit as its value.
                Unit
            }

            1 -> {
                val user = event as UserOption
                val component = this.component
                val store = component.store
                // The user's filterKey, not its id, goes into the filter parameters; id and
                // displayName only feed the chip.
                do {
                    val filterParams = store.header
                    val current = filterParams.value
                } while (!filterParams.compareAndSet(current, current.copy(userId = user.filterKey)))
                do {
                    val filterChips = store.listState
                    val current = filterChips.value
                } while (!filterChips.compareAndSet(current, current.copy(activeUser = UserChip(user.id, user.displayName))))
                store.reload()
                val transformer = DismissTransformers.USER
                val onComplete = NavigationCallback(14)
                component.userNavigation.navigate(transformer, onComplete)
                Unit
            }

            2 -> {
                val sorting = event as SortingOption
                val component = this.component
                val store = component.store
                // Field and direction change in one copy and one compareAndSet, so no reader sees
                // a new field paired with the old direction.
                do {
                    val filterParams = store.header
                    val current = filterParams.value
                } while (!filterParams.compareAndSet(current, current.copy(orderBy = sorting.field, orderType = sorting.order)))
                // Sorting has no chip, so only the filter parameters change before reload.
                store.reload()
                val transformer = DismissTransformers.SORTING
                val onComplete = NavigationCallback(2)
                component.sortingNavigation.navigate(transformer, onComplete)
                Unit
            }

            3 -> {
                val filter = event as FilterType
                // Exactly one of the three value slots opens here; the filter slot is not
                // navigated in this branch, so the filter dialog stays open.
                val isDate = filter is DateFilterType
                val component = this.component
                if (isDate) {
                    val dateNavigation = component.dateNavigation
                    val config = DateDialogConfig
                    dateNavigation.navigate(ConfigTransformer(config, 9), NavigationCallback(4))
                } else if (filter is StatusFilterType) {
                    val statusNavigation = component.statusNavigation
                    val config = StatusDialogConfig
                    statusNavigation.navigate(ConfigTransformer(config, 10), NavigationCallback(5))
                } else {
                    if (filter !is UserFilterType) {
                        // Any other FilterType subtype ends here with
                        // NoWhenBranchMatchedException, and no slot opens.
                        throw NoWhenBranchMatchedException()
                    }
                    val userNavigation = component.userNavigation
                    val config = UserDialogConfig
                    userNavigation.navigate(ConfigTransformer(config, 11), NavigationCallback(6))
                }
                Unit
            }

            else -> {
                // The whole status item goes into the filter parameters, while the chip keeps only
                // its name.
                val status = event as DocumentStatusItem
                val component = this.component
                val store = component.store
                do {
                    val filterParams = store.header
                    val current = filterParams.value
                } while (!filterParams.compareAndSet(current, current.copy(status = status)))
                do {
                    val filterChips = store.listState
                    val current = filterChips.value
                } while (!filterChips.compareAndSet(current, current.copy(activeStatus = StatusChip(status.name))))
                store.reload()
                val transformer = DismissTransformers.STATUS
                val onComplete = NavigationCallback(12)
                component.statusNavigation.navigate(transformer, onComplete)
                Unit
            }
        }
    }

    /** ServiceFactory kind 16 calls the handler with no event: the same as a null event. */
    operator fun invoke(): Any = invoke(null)
}
