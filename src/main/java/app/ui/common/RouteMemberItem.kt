/*
 * Draws one route member: a 32dp round image, the name, the position only when it is non-empty,
 * and an optional divider underneath.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.RouteOldItem
import app.ui.images.AppImageLoader

/** One route member: the employee's image, name and position; a divider under it when showDivider. */
@Composable
fun RouteMemberItem(member: RouteOldItem, modifier: Modifier, showDivider: Boolean) {
    Column(modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A new AppImageLoader is built from the current context on each composition; a null
            // imagePath leaves RemoteImage showing its error content.
            RemoteImage(member.imagePath, Modifier.size(32.dp).clip(CircleShape), imageLoader = AppImageLoader(LocalContext.current))
            Column {
                // A null name shows as an empty line rather than being left out.
                Text(text = member.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                // Only emptiness is checked, so a blank position still takes a line.
                if (member.positionName.isNotEmpty()) {
                    Text(text = member.positionName, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.secondary)
                }
            }
        }
        // The divider sits under the row inside the same column, so a caller can leave it off, for
        // example under the last member.
        if (showDivider) HorizontalDivider()
    }
}
