package app.renbetec.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * A lazy list item's body (LazyListContent): hands the item at the index on to [itemContent].
 * LazyListContent's two kinds (2, 3) differ only in their content type and key, so every kind
 * does the same here.
 */
internal class ListItemContent(
    private val items: List<Any?>,
    private val itemContent: Function1<*, *>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (itemContent as (Any?) -> Unit)(items[index])
    }
}
