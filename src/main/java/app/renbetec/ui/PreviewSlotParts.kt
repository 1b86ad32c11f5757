package app.renbetec.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.profiles.ui.statusBannerAction

// PreviewSlotContent's pieces, not in the first commit, written from its calls (nothing calls that
// private function yet).

/** The app theme's colours that the preview's bar reads: the Material 3 theme's colour scheme. */
object LocalAppColors {
    val current: ColorScheme
        @Composable get() = MaterialTheme.colorScheme
}

/** The bar's title: the document's name on one line; a tap runs [onClick]. */
@Composable
fun ToolbarTitle(modifier: Modifier, title: String?, onClick: () -> Unit) {
    Text(title.orEmpty(), modifier.clickable(onClick = onClick), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The bar's icon button: it closes the preview ([onBack]); the message action is not read. */
@Suppress("UNUSED_PARAMETER")
fun onToolbarAction(onBack: () -> Unit, actions: StateMessageAction) = onBack()

/** The bar's icon: close. */
@Composable
fun ToolbarActionIcon() {
    Icon(Icons.Filled.Close, contentDescription = null)
}

/** The status banner's tap: the action that the profile screen's banner picks (statusBannerAction). */
fun onStatusAction(state: State, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) =
    statusBannerAction(state, onPrimaryAction, onSecondaryAction)()
