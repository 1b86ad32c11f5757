package app.ui.screen

import androidx.compose.runtime.MutableState
import app.filters.DateFilterItem
import app.filters.FilterFilterItem
import app.filters.StatusFilterItem
import app.filters.model.DateFilterType
import app.filters.model.StatusFilterType
import app.filters.model.UserFilterType
import app.holder.FocusOwnerHolder
import app.ui3.FiltersDialogComponent
import app.ui3.UsersDialogComponent

/*
 * The click lambdas ScreenLambda2 builds (merged lambda classes of another shape than
 * app.bootstrap's).
 */

/**
 * A click that hands [arg] on: kind 1 a file chip's file to its handler; 14-16 a status, date or user
 * chip to the chips' callback; 18 a filters dialog item opens its filter's dialog; 21 a menu item
 * closes its menu and cancels its holder.
 */
class ItemClickLambda(private val captured: Any?, private val kind: Int, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> (captured as FiltersDialogComponent).navigation(
                when (arg as FilterFilterItem) {
                    DateFilterItem -> DateFilterType
                    StatusFilterItem -> StatusFilterType
                    else -> UserFilterType
                }
            )
            21 -> {
                (arg as MutableState<Boolean>).value = false
                (captured as FocusOwnerHolder).cancel()
            }
            else -> (captured as (Any?) -> Any?).invoke(arg)
        }
    }
}

/** A sheet's action on its component: kind 1 clears the person search (its clear button). */
class SheetActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as UsersDialogComponent).updateSearch("")
    }
}
