/*
 * Draws a one-line dialog header with a divider beneath it: the title centred across the full
 * width, an optional dismiss button pinned to the left and an optional confirm button pinned to
 * the right, whose labels come from DialogButtonContent.
 */
package app.ui3

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colour of the divider drawn under the dialog row. */
public val dividerColor: Color = Color(0xFFBCC0C5)

/**
 * Setting dismissable to false hides the left button even though onDismiss is still required, and
 * leaving onConfirm null hides the right one.
 */
@Composable
public fun ConfirmDialog(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onConfirm: (() -> Unit)? = null,
    dismissable: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A Box rather than a Row lets the buttons align to the row's ends while the title stays
        // centred over the full width.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (dismissable) {
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = DialogButtonContent.Dismiss
                )
            }
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold
                )
            )
            if (onConfirm != null) {
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = DialogButtonContent.Confirm
                )
            }
        }
        // Sits 4dp below the header row because of the Column's spacedBy arrangement.
        HorizontalDivider(color = dividerColor)
    }
}
