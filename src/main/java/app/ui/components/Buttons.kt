/*
 * Provides the app's filled and outlined buttons, which share one content layout: an optional
 * leading icon, the text and an optional trailing icon, or a small progress indicator while
 * loading. Both buttons are disabled while loading. The outlined one also drops a click that comes
 * too soon after the last accepted one.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Material's rounded add icon, which a caller can pass as a button's icon.
 */
fun addIcon(): ImageVector = Icons.Rounded.Add

/** The app's filled button: its icon, then the text, then the trailing icon; while loading, a progress indicator and no click. */
@Composable
fun PrimaryButton(onClick: () -> Unit, text: String, modifier: Modifier, isLoading: Boolean, trailingIcon: ImageVector?, icon: ImageVector?) {
    // While isLoading is true the button is disabled, so no click reaches onClick.
    Button(onClick = onClick, modifier = modifier, enabled = !isLoading, shape = RoundedCornerShape(12.dp)) {
        ButtonContent(text, isLoading, icon, trailingIcon)
    }
}

/**
 * The app's outlined button, as PrimaryButton; a click within clickIntervalMillis of the one before
 * it is dropped (0: none is).
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    isLoading: Boolean,
    trailingIcon: ImageVector?,
    clickIntervalMillis: Long,
    icon: ImageVector?,
) {
    // A remembered one-element array holds the last accepted click's time across recompositions;
    // writing to it triggers no recomposition.
    val lastClick = remember { longArrayOf(0L) }
    OutlinedButton(
        onClick = {
            val now = System.currentTimeMillis()
            if (clickIntervalMillis <= 0L || now - lastClick[0] >= clickIntervalMillis) {
                // Only an accepted click updates the time. With an interval of 500, clicks at
                // 1000, 1300 and 1600 ms fire at 1000 and 1600, because 1300 is only 300 after
                // 1000.
                lastClick[0] = now
                onClick()
            }
        },
        modifier = modifier,
        enabled = !isLoading,
        shape = RoundedCornerShape(12.dp),
    ) {
        ButtonContent(text, isLoading, icon, trailingIcon)
    }
}

@Composable
private fun ButtonContent(text: String, isLoading: Boolean, icon: ImageVector?, trailingIcon: ImageVector?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // While loading, the indicator replaces everything else; return@Row leaves the row before
        // the icons and the text.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            return@Row
        }
        // The leading icon brings its own 8dp gap after it, and the trailing icon a gap before it,
        // so with no icons the text stands alone.
        icon?.let {
            Icon(it, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.size(8.dp))
        }
        Text(text)
        trailingIcon?.let {
            Spacer(Modifier.size(8.dp))
            Icon(it, contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }
}
