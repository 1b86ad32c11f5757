/*
 * Lays out a folder page's search bar in one row: an optional back arrow, then a single-line
 * outlined field. The field keeps no text of its own: it shows value and reports each edit through
 * onValueChange, so the caller must pass the new text back in or typing has no effect.
 */
package searchwidgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R

/** The search field of a folder's page: [hint] while empty, and the way back before it when [showBackButton]. */
@Composable
fun SearchBar(
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    hint: String,
    onBackClick: () -> Unit,
    showBackButton: Boolean,
    value: String,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Without the button, the field starts at the row's left edge.
        if (showBackButton) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.instruction_back))
            }
        }
        // The field's weight of 1 gives it all the row's width left after the arrow, whether or
        // not the arrow is shown.
        OutlinedTextField(value, onValueChange, modifier = Modifier.weight(1f), placeholder = { Text(hint) }, singleLine = true)
    }
}
