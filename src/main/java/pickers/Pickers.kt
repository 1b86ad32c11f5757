package pickers

import model.PickedItem
import model.PickedOption

/**
 * The list page's picker dialogs as DispatchingFunctionAdapter kinds 24 to 28 reach them (function
 * references); written from those callers. The status and person pickers are the list page's sheet
 * components.
 */
interface ItemPicker {
    val onPicked: (PickedItem) -> Unit
}

interface OptionPicker {
    val onPicked: (PickedOption) -> Unit
}

/** The status sheet's component (its onPicked). */
typealias EntryPicker = app.ui3.ActionComponent

/** The person sheet's component (its onUserSelected, onQueryChanged). */
typealias UserPicker = app.ui3.UsersComponent
