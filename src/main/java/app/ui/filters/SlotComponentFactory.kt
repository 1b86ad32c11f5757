/*
 * Builds the child component of one of the page's dialog slots when that slot activates: childSlot
 * calls invoke with a config and a child context, but only kind decides which dialog is built.
 * Each branch takes state from the parent's store, a bound dismiss on that slot's navigation as
 * the close action, and a SlotEventHandler whose kind matches the result type of that dialog.
 * Kinds 0 to 3 build the filter, status, date and user dialogs, and any other kind builds the
 * sorting dialog.
 */
package app.ui.filters

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import app.bootstrap.ServiceFactory
import app.ui.dialogs.DateDialogComponent
import app.ui3.FiltersDialogComponent
import app.ui3.StatusDialogComponent
import app.ui3.SortingDialogComponent
import app.ui3.UsersDialogComponent

/** Creates the child component of a dialog slot; [kind] selects the slot. */
class SlotComponentFactory(
    val component: DefaultPageScreenComponent,
    val kind: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(config: Any?, componentContext: Any?): Any {
        return when (kind) {
            0 -> {
                val childComponentContext = componentContext as ComponentContext
                val component = this.component
                val chipsState = component.store.list
                val filterNavigation = component.filterNavigation
                // A bound reference to Decompose's dismiss, which clears this slot and so destroys
                // the child built here.
                val dismiss: () -> Unit = filterNavigation::dismiss
                // Handler kind 3 takes the FilterType chosen in this dialog and opens the date,
                // status or user slot for it.
                val onFilterSelected = SlotEventHandler(component, 3)
                val action = ServiceFactory(component, 15)
                FiltersDialogComponent(childComponentContext, chipsState, dismiss, onFilterSelected, action)
            }

            1 -> {
                val childComponentContext = componentContext as ComponentContext
                val component = this.component
                val statuses = component.store.statuses
                val statusNavigation = component.statusNavigation
                val dismiss: () -> Unit = statusNavigation::dismiss
                // Kind 4 falls into the else branch of SlotEventHandler, which handles a
                // DocumentStatusItem.
                val onStatusSelected = SlotEventHandler(component, 4)
                StatusDialogComponent(onStatusSelected, dismiss, statuses)
            }

            2 -> {
                val childComponentContext = componentContext as ComponentContext
                val component = this.component
                val dateNavigation = component.dateNavigation
                val dismiss: () -> Unit = dateNavigation::dismiss
                // Handler kind 0 takes the chosen DateRange, writes it into the store's filters
                // and its date chip, then navigates the date slot.
                val onDateSelected = SlotEventHandler(component, 0)
                DateDialogComponent(onDateSelected, dismiss)
            }

            3 -> {
                val childComponentContext = componentContext as ComponentContext
                val component = this.component
                val store = component.store
                val chipsState = store.list
                val userNavigation = component.userNavigation
                val dismiss: () -> Unit = userNavigation::dismiss
                // The user dialog sends query changes straight to the store through this bound
                // reference. The results come back through store.searchResults and store.queryFlow.
                val searchUsers: (String) -> Unit = component.store.query::tryEmit
                // Handler kind 1 takes a UserOption; its filterKey becomes the userId filter, and
                // its id and displayName form the chip.
                val onUserSelected = SlotEventHandler(component, 1)
                val pageType = component.pageType
                val users = store.searchResults
                val userQuery = store.queryFlow
                UsersDialogComponent(
                    childComponentContext,
                    chipsState,
                    users,
                    onUserSelected,
                    dismiss,
                    pageType,
                    userQuery,
                    searchUsers,
                )
            }

            else -> {
                val childComponentContext = componentContext as ComponentContext
                val component = this.component
                val sortingNavigation = component.sortingNavigation
                val dismiss: () -> Unit = sortingNavigation::dismiss
                // Handler kind 2 takes a SortingOption and sets the order field and direction in
                // one copy; no chip changes.
                val onSortingSelected = SlotEventHandler(component, 2)
                SortingDialogComponent(childComponentContext, onSortingSelected, dismiss)
            }
        }
    }
}
