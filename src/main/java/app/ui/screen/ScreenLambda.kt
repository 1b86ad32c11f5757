/*
 * Implements four callbacks behind one (Any?) -> Any? function, chosen by kind: recording a
 * long-press position, pruning saved state for keys that are gone, handling a decline with its
 * reason, and filling a lazy grid of documents. The three stored arguments change meaning with
 * kind and are cast inside each branch, so the argument order given at construction must match the
 * branch. Kind 1 returns the result of onDispose, and every other branch returns Unit.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import app.documents.model.DocumentItem
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.FilterState

// Several callback bodies in one class; [kind] selects the one that runs.
class ScreenLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Grid variant: reorders its arguments so that firstArg is the component, secondArg the filter
     * state and thirdArg the paging items, as the else branch reads them.
     */
    constructor(
        component: DefaultPageScreenComponent,
        pagingItems: LazyPagingItems<*>,
        filterState: MutableState<FilterState>,
    ) : this(component, filterState, pagingItems, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> {
                val position = args as Offset
                val longPressed = secondArg as MutableState<Boolean>
                val density = firstArg as Density
                val pressPosition = thirdArg as MutableState<DpOffset>
                // Pixels become dp by dividing by the screen density: a press at x = 300 px on a
                // screen with density 2.0 stores 150 dp.
                longPressed.value = true
                pressPosition.value = DpOffset(
                    x = (position.x / density.density).dp,
                    y = (position.y / density.density).dp
                )
                Unit
            }
            1 -> {
                val effectScope = args as DisposableEffectScope
                val keysHolder = firstArg as KeysHolder
                val scopeSet = secondArg as HashSet<Any>
                val scope = thirdArg as SaveableStateHolder
                // Drop saved state of keys that are no longer present.
                keysHolder.keys.forEach { existing ->
                    if (existing !in scopeSet) {
                        scope.removeState(existing)
                    }
                }
                // The current key set replaces the stored one, so the next run compares against
                // it.
                keysHolder.keys = scopeSet
                // Nothing needs undoing on disposal, but DisposableEffect requires this result.
                effectScope.onDispose { }
            }
            2 -> {
                val text = args as String
                val onDecline = firstArg as (String) -> Unit
                val dismiss = secondArg as () -> Unit
                val tracker = thirdArg as AnalyticsTracker
                // The reason goes to the decline callback first, then the dialog is dismissed,
                // then the analytics event is sent with no parameters.
                onDecline.invoke(text)
                dismiss()
                tracker.track(AnalyticsEvent("doc_reject_reason_reject_button_pressed", emptyMap()))
                Unit
            }
            else -> {
                val scope = args as LazyGridScope
                val filterState = secondArg as MutableState<FilterState>
                val component = firstArg as DefaultPageScreenComponent
                val pagingItems = thirdArg as LazyPagingItems<*>
                val status = filterState.value.activeStatus
                val date = filterState.value.activeDate
                val user = filterState.value.activeUser
                // The filter row always comes first and spans the full grid width, whatever the
                // load state.
                scope.item(key = "filters", span = { GridItemSpan(maxLineSpan) }) {
                    FilterRow(status, component::onRemoveFilter, date, user)
                }
                val loadState = pagingItems.loadState
                val refreshState = loadState.refresh
                if (refreshState !is LoadState.Loading) {
                    // The placeholder is shown only when there are no items and no document
                    // refresh is in progress; during such a refresh the summary row appears even
                    // with zero items.
                    if (pagingItems.itemCount == 0 && !filterState.value.isRefreshingDoc) {
                        scope.item(span = { GridItemSpan(maxLineSpan) }) { EmptyResultsPlaceholder() }
                    } else {
                        scope.item(span = { GridItemSpan(maxLineSpan) }) { FilterSummaryRow(filterState.value) }
                        val count = pagingItems.itemCount
                        scope.items(count) { index ->
                            val item = pagingItems[index]
                            if (item is DocumentItem) DocumentGridItem(item, component)
                        }
                    }
                }
                if (refreshState is LoadState.Loading) {
                    // During a refresh, eight placeholder cells keyed 0 to 7 stand in for the
                    // grid.
                    scope.items(8, key = { it }) { LoadingIndicator() }
                }
                // An append load adds one loader cell after the items, so it can appear alongside
                // a finished refresh.
                if (loadState.append is LoadState.Loading) {
                    scope.item(key = "loader") { PaginationLoader() }
                }
                Unit
            }
        }
    }
}
