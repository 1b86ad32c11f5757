// Names under which the first commit calls project classes and members of ScreenContent's sheets:
// DateSheetViewModel is pickers.ItemPicker, FilterSheetState StatefulComponent,
// SortingSheetViewModel ListComponent (its sortingOptions the items).
package app.ui3

typealias DateSheetViewModel = pickers.ItemPicker

typealias FilterSheetState = StatefulComponent

typealias SortingSheetViewModel = ListComponent

val SortingSheetViewModel.sortingOptions: List<Any?> get() = items
