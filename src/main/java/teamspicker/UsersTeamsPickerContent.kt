package teamspicker

import androidx.compose.runtime.Composable

/** The list page's slot dialog that app.search.ui.SearchScreen draws under this name: app.ui.dialogs.DateDialog. */
@Composable
fun UsersTeamsPickerContent(component: Any) = app.ui.dialogs.DateDialog(component)
