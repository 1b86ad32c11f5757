package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The search field's trailing icon: with text typed, a button that clears it; else a search button
 * that runs onSearch, when there is one.
 */
class SearchFieldIconLambda(
    val textValue: String,
    val onValueChange: (String) -> Unit,
    val onSearch: (() -> Unit)?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (textValue.isNotEmpty()) {
                IconButton(onClick = { onValueChange("") }) { Icon(Icons.Rounded.Close, contentDescription = null) }
            } else {
                IconButton(onClick = { onSearch?.invoke() }, enabled = onSearch != null) { Icon(Icons.Rounded.Search, contentDescription = null) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
