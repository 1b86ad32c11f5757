package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The filter/sort bar (filterSortBar) as the readable screens call it. */
@Composable
fun FilterSortBar(onFilter: () -> Unit, onSort: () -> Unit) {
    filterSortBar(onFilter, onSort, null, currentComposer, 0)
}
