package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Slot content: kind 0 shows an icon box before the content, any other kind shows the content alone.
 */
@Composable
fun SlotContent(kind: Int, content: @Composable () -> Unit) {
    // Kind 0 emits a full-width box with the icon at its start edge, then the content as a
    // separate sibling. The parent layout decides where the content sits.
    if (kind == 0) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Icon(
                painterResource(R.drawable.image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        // The content follows the icon box
        content()
    } else {
        // With no values provided, this only composes the content.
        CompositionLocalProvider(content = content) // other types need no special treatment
    }
}
