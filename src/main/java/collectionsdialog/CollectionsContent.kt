package collectionsdialog

import androidx.compose.runtime.Composable

/** The list page's slot dialog that app.search.ui.SearchScreen draws under this name: app.ui.dialogs.SortingDialog. */
@Composable
fun CollectionsContent(component: Any) = app.ui.dialogs.SortingDialog(component)
