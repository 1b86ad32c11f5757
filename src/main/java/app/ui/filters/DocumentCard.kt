/*
 * Draws one document as a card: a strip in the theme's background color shows above a rounded
 * body. The body stacks the title, a tag row with the number, a calendar row with the date, a
 * divider and a status line. The body and label colors come from the caller, while the strip and
 * divider take theirs from MaterialTheme. The function extends ColumnScope, so it can only be
 * called inside a Column's content.
 */
package app.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Tag
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.CardDivider
import kotlin.NoWhenBranchMatchedException
import model.DocumentItem
import widgets.IconLabel

@Composable
fun ColumnScope.DocumentCard(
    item: DocumentItem,
    backgroundColor: Color,
    contentColor: Color
) {
    // The Box stacks its children in order, so the strip is placed first to sit beneath the body
    // Column.
    Box(modifier = Modifier.fillMaxSize()) {
        // Strip drawn behind the card body, showing above its top edge
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(start = 4.dp, top = 3.dp, end = 4.dp)
                .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 4.dp)
        )
        // The body's 6dp top padding against the strip's 3dp leaves 3dp of the strip visible;
        // clipping before background rounds only the fill's top corners.
        Column(
            modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 4.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(backgroundColor)
                .padding(vertical = 4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) bounds the title to the row's width, so text past three lines ends in
                // an ellipsis at the row edge.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This spacer takes any leftover height and pushes the number, date, divider and
            // status to the card's bottom, while the fixed 16dp spacer keeps a gap under the
            // title.
            Spacer(modifier = Modifier.weight(1f))
            IconLabel(Icons.Rounded.Tag, item.number, null, contentColor)
            Spacer(modifier = Modifier.height(4.dp))
            IconLabel(Icons.Rounded.CalendarMonth, item.date, null, contentColor)
            Spacer(modifier = Modifier.height(8.dp))
            CardDivider(color = MaterialTheme.colorScheme.outline, thickness = 1)
            Spacer(modifier = Modifier.height(8.dp))
            val status = item.status
            // Prefix depends on the status kind, followed by the status value
            val statusText = when (status.type.ordinal) {
                // Ordinals 0 and 1 each pick their own string resource, and any other ordinal
                // throws, so a new status type needs its own branch here.
                0 -> stringResource(2131820677) + status.value
                1 -> stringResource(2131820678) + status.value
                else -> throw NoWhenBranchMatchedException()
            }
            // Copying labelMedium keeps the theme's type style but swaps in the caller's content
            // color.
            Text(
                text = statusText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelMedium.copy(color = contentColor)
            )
        }
    }
}
