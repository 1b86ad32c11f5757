package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A panel that runs [onAction] when tapped while [enabled] (StateContent's constrained box): a plain
 * 48dp tap target.
 */
@Composable
fun ActionPanel(modifier: Modifier, onAction: () -> Unit, enabled: Boolean) {
    Box(modifier.heightIn(min = 48.dp).clickable(enabled = enabled, onClick = onAction))
}

/** A panel of [color] (a packed colour) around [content] that runs [onClick] when tapped. */
@Composable
fun ContentPanel(modifier: Modifier, color: Long, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(modifier.background(Color(color.toULong())).clickable(onClick = onClick)) {
        content()
    }
}
