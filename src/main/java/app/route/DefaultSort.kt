package app.route

import app.filters.model.SortingOption

/**
 * The sorting sheet's reset (its onResetSorting, FocusCallback kind 9, hands it to the sort
 * order's pick): the list's default order, newest first.
 */
object DefaultSort {
    val option: SortingOption get() = app.model.SortOptions.items.first() as SortingOption
}
