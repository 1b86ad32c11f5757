/*
 * Draws the update banner as an inverse-coloured rounded card that holds a message and an action
 * button.
 */
package app.update

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The update banner (ScreenContent kind 0): the message and a button that installs the downloaded update. */
@Composable
fun UpdateBanner(onClick: () -> Unit, message: String, action: String, modifier: Modifier) {
    // The caller's modifier goes on the surface, so placement and size come from outside.
    Surface(modifier, shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.inverseSurface, shadowElevation = 4.dp) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the message the space left after the button, so a long message wraps
            // instead of pushing the button off the row.
            Text(message, Modifier.weight(1f), color = MaterialTheme.colorScheme.inverseOnSurface)
            TextButton(onClick) { Text(action, color = MaterialTheme.colorScheme.inversePrimary) }
        }
    }
}
