// Names under which the first commit calls project classes and members of ScreenContent's sheets:
// DateSheetViewModel is app.ui.dialogs.DateDialogComponent, FilterSheetState StatefulComponent,
// SortingSheetViewModel ListComponent (its sortingOptions the items).
package app.ui3

typealias DateSheetViewModel = app.ui.dialogs.DateDialogComponent

typealias FilterSheetState = StatefulComponent

typealias SortingSheetViewModel = ListComponent

val SortingSheetViewModel.sortingOptions: List<Any?> get() = items
