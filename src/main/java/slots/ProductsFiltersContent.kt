package slots

import androidx.compose.runtime.Composable

/** The list page's slot dialog that app.search.ui.SearchScreen draws under this name: app.ui.dialogs.FiltersDialog. */
@Composable
fun ProductsFiltersContent(component: Any) = app.ui.dialogs.FiltersDialog(component)
