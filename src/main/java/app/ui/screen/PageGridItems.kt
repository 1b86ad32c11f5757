package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bootstrap.DispatchingFunctionAdapter
import app.bootstrap.ScreenContent
import app.documents.model.DocumentItem
import app.filters.UserFilter
import model.UserSource
import app.filters.model.DateChip
import app.filters.model.StatusChip
import app.filters.model.UserChip
import app.lazyitems.PlaceholderItem
import app.renbetec.ui.ScreenContentBuilder
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.DocumentCard
import app.ui.filters.FilterState
import kotlin.jvm.internal.CallableReference
import model.DocumentItemStatus
import model.DocumentItemStatusType

/*
 * The pieces ScreenLambda's grid (kind 3) and keyed-state cleanup (kind 1) call; each hands on to
 * the screen's own piece.
 */

/** The keys whose saved state a SaveableStateHolder keeps (ScreenLambda kind 1 drops the others). */
class KeysHolder(var keys: Set<Any> = emptySet())

/** One document of the grid: its card; its click opens the document. */
@Composable
fun DocumentGridItem(item: DocumentItem, component: DefaultPageScreenComponent) {
    DocumentCardItem(item, component::onDocumentClick, Modifier)
}

/** A document's card (DocumentCard, with the server's status description), clickable; also R2.i.e, SearchPagerContent kind 2's row. */
@Composable
fun DocumentCardItem(item: DocumentItem, onClick: (String) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().clickable { onClick(item.id) }.padding(horizontal = 12.dp, vertical = 4.dp)) {
        val card = model.DocumentItem(item.title, item.number, item.date, DocumentItemStatus(DocumentItemStatusType.STATUS, item.status.name))
        DocumentCard(card, MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * The active filters' chips (ScreenContentBuilder kind 1: status, date, person); a chip's click
 * removes its filter; with none active, nothing. [onRemove] is the page's onRemoveFilter, whose
 * compiled reference is DispatchingFunctionAdapter kind 21, the type the chips take.
 */
@Composable
fun FilterRow(status: StatusChip?, onRemove: (Any) -> Unit, date: DateChip?, user: UserChip?) {
    if (status == null && date == null && user == null) return
    val callback = remember(onRemove) {
        DispatchingFunctionAdapter(1, (onRemove as CallableReference).boundReceiver, DefaultPageScreenComponent::class.java,
            "onRemoveFilter", "onRemoveFilter(Ljava/lang/Object;)V", 0, 21)
    }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
        ScreenContentBuilder(status, callback, date, user?.let { UserFilter(UserSource, it.name) }, 1).invoke(this)
    }
}

/** Shown when the list has no documents: the empty state (PlaceholderItem kind 0). */
@Composable
fun EmptyResultsPlaceholder() {
    PlaceholderItem.EmptyStateContent(Unit, currentComposer, 0)
}

/** The list's total on the server (ScreenContent kind 7). */
@Composable
fun FilterSummaryRow(state: FilterState) {
    val total = rememberUpdatedState(state)
    Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { ScreenContent(total, 7).invoke(null, currentComposer, 0) }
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
