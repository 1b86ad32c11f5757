package app.route

import app.filters.model.SortingOption

/**
 * The sorting sheet's reset (its onResetSorting, FocusCallback kind 9, hands Enter to the sort
 * order's pick): the list's default order, newest first.
 */
object FocusDirection {
    val Enter: SortingOption get() = app.model.FocusDirection.items.first() as SortingOption
}
