/*
 * Draws one icon-and-text line: a 16 dp icon, then a label-medium text 4 dp after it, both tinted
 * with the same colour and centred vertically in a row.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A small icon followed by its text, both in [color] (DocumentCard's number and date lines). */
@Composable
fun IconLabel(icon: ImageVector, text: String, modifier: Modifier?, color: Color) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description.
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        Text(text, color = color, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(start = 4.dp))
    }
}
