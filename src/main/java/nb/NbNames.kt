// The names the list pages' dialog slots (app.search.SearchPagerContent) give the dialogs' components.
package nb

typealias i = app.ui3.StatefulComponent
typealias k_2 = app.ui3.ActionComponent
typealias h_2 = app.ui.dialogs.DateDialogComponent
typealias l_2 = app.ui3.UsersComponent
typealias j_2 = app.ui3.ListComponent
