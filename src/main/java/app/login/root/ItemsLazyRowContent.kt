/*
 * Adds one Text item per string to a lazy list, keyed by position since no key is given.
 */
package app.login.root

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

internal fun LazyListScope.itemsLazyRowContent(
    items: List<String>,
) {
    items(items) { item ->
        Text(text = item)
    }
}
