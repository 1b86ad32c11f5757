package app.ui.screen

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.documents.model.DocumentItem
import app.filters.model.DateChip
import app.filters.model.StatusChip
import app.filters.model.UserChip
import app.search.DocumentRow
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.FilterState
import kz.talvalin.idocs.R

/*
 * The pieces ScreenLambda's grid (kind 3) and keyed-state cleanup (kind 1) call and the first
 * commit doesn't hold, written from those calls.
 */

/** The keys whose saved state a SaveableStateHolder keeps (ScreenLambda kind 1 drops the others). */
class KeysHolder(var keys: Set<Any> = emptySet())

/** The grid's documents are the list's paged items. */
typealias DocModel = DocumentItem

/** One document of the grid; its click opens the document. */
@Composable
fun doc(item: DocModel, component: DefaultPageScreenComponent) {
    DocumentRow(item, component::onDocumentClick, Modifier)
}

/** The active filters as chips; a chip's click removes its filter ([onRemove]). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterRow(filters: List<Any>, onRemove: (Any) -> Unit, activeFilter: Any?, filterSettings: Any?) {
    FlowRow(modifier = Modifier.padding(horizontal = 8.dp)) {
        filters.forEach { filter ->
            val label = when (filter) {
                is DateChip -> "${filter.start.orEmpty()} – ${filter.end.orEmpty()}"
                is StatusChip -> filter.name
                is UserChip -> filter.name
                else -> filter.toString()
            }
            FilterChip(
                selected = filter == activeFilter,
                onClick = { onRemove(filter) },
                label = { Text("$label ✕") },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}

/** Shown when the list has no documents. */
@Composable
fun EmptyResultsPlaceholder() {
    Text(stringResource(R.string.list_empty), modifier = Modifier.padding(16.dp))
}

/** The list's total on the server. */
@Composable
fun FilterSummaryRow(state: FilterState) {
    Text(stringResource(R.string.list_total, state.count ?: 0), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** A cell shown while the list loads. */
@Composable
fun LoadingIndicator() {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp))
}

/** Shown below the documents while the next page loads. */
@Composable
fun PaginationLoader() {
    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
}
