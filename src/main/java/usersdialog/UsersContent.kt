package usersdialog

import androidx.compose.runtime.Composable

/** The list page's slot dialog that app.search.ui.SearchScreen draws under this name: app.ui.dialogs.UsersDialog. */
@Composable
fun UsersContent(component: Any) = app.ui.dialogs.UsersDialog(component)
