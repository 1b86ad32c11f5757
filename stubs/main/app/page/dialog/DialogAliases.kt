// Aliases: the first commit names the page screen's dialog configs app.page.dialog.*; they are
// the configs in app.ui.filters.
package app.page.dialog

typealias DateDialog = app.ui.filters.DateDialogConfig
typealias FiltersDialog = app.ui.filters.FiltersDialogConfig
typealias SortingDialog = app.ui.filters.SortingDialogConfig
typealias StatusDialog = app.ui.filters.StatusDialogConfig
typealias UserDialog = app.ui.filters.UserDialogConfig
