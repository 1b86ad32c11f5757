/*
 * Draws a dismissible one-row banner. When shown, it is a full-width tappable row: the message
 * text takes the space left by a close icon at the end.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renbetec.ui.StatusBannerKind

/**
 * The preview's status banner (ProfileScreenSlots' statusBannerContent): while [visible], [message]
 * (none for some kinds) runs [onAction] when tapped, and a close icon runs [onDismiss].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun StatusBanner(visible: Boolean, status: StatusBannerKind, message: String?, onDismiss: () -> Unit, onAction: () -> Unit, modifier: Modifier? = null) {
    // Returning before any layout is emitted means a hidden banner takes no space in its parent.
    if (!visible) return
    // A null modifier falls back to the empty Modifier. Because clickable comes before padding,
    // the whole padded row is the tap target for onAction.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onAction).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null message draws as empty text. weight(1f) gives the text all the width the icon
        // leaves, so a long message wraps instead of pushing the icon off the row.
        Text(message.orEmpty(), modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        // The icon's own clickable sits inside the row's, so a tap on the icon runs onDismiss
        // rather than onAction.
        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.clickable(onClick = onDismiss))
    }
}
