package productsdialog

import androidx.compose.runtime.Composable

/** The list page's slot dialog that app.search.ui.SearchScreen draws under this name: app.ui.dialogs.StatusDialog. */
@Composable
fun ProductsContent(component: Any) = app.ui.dialogs.StatusDialog(component)
