package pickers

/**
 * The list page's picker dialogs as DispatchingFunctionAdapter kinds 24 to 28 reach them (function
 * references): the list page's sheet components.
 */

/** The date sheet's component (its onPicked). */
typealias ItemPicker = app.ui.dialogs.DateDialogComponent

/** The sorting sheet's component (its onPicked). */
typealias OptionPicker = app.ui3.ListComponent

/** The status sheet's component (its onPicked). */
typealias EntryPicker = app.ui3.ActionComponent

/** The person sheet's component (its onUserSelected, onQueryChanged). */
typealias UserPicker = app.ui3.UsersComponent
