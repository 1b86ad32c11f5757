package pickers

import model.PickedEntry
import model.PickedItem
import model.PickedOption
import model.UserEntry

/**
 * The list page's picker dialogs as DispatchingFunctionAdapter kinds 24 to 28 reach them (function
 * references); written from those callers, no file of the first commit holds or implements them yet.
 */
interface ItemPicker {
    val onPicked: (PickedItem) -> Unit
}

interface OptionPicker {
    val onPicked: (PickedOption) -> Unit
}

interface EntryPicker {
    val onPicked: (PickedEntry) -> Unit
}

interface UserPicker {
    val onUserSelected: (UserEntry) -> Unit

    fun onQueryChanged(query: String)
}
