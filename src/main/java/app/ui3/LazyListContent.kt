/*
 * Fills a lazy list with one item per entry of a snapshot list. An instance is passed as a
 * LazyListScope builder, and each call declares state.size items whose content type comes from
 * IndexAccessor and whose body comes from ListItemContent, both reading the same list.
 */
package app.ui3

import app.renbetec.ui.IndexAccessor
import app.renbetec.ui.ListItemContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import widgets.ScreenScaffold

public class LazyListContent(state: SnapshotStateList<Any?>, itemComposable: (Any?) -> Unit, kind: Int) : (LazyListScope) -> Unit {
    public val kind: Int = kind

    public val state: SnapshotStateList<Any?> = state

    public val itemComposable: (Any?) -> Unit = itemComposable

    override fun invoke(scope: LazyListScope) {
        // When kind is 0 the variant numbers passed are 8 and 2, and any other value passes 9 and
        // 3; the item count is the same either way.
        when(this.kind) {
            0 -> {
                // With a null key, items are keyed by position, so remembered item state follows
                // the index rather than the entry.
                scope.items(
                    count = this.state.size,
                    key = null,
                    contentType = IndexAccessor(8, this.state),
                    // the item body is a prebuilt lambda wrapped as a tracked composable lambda
                    itemContent = composableLambdaInstance(-632812321, true, ListItemContent(this.state, this.itemComposable, 2))
                        .let { ScreenScaffold.composable<@Composable LazyItemScope.(Int) -> Unit>(it) })
            }
            else -> {
                scope.items(
                    count = this.state.size,
                    key = null,
                    contentType = IndexAccessor(9, this.state),
                    itemContent = composableLambdaInstance(-1091073711, true, ListItemContent(this.state, this.itemComposable, 3))
                        .let { ScreenScaffold.composable<@Composable LazyItemScope.(Int) -> Unit>(it) })
            }
        }
    }
}
