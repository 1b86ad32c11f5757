package app.renbetec.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.profiles.ui.statusBannerAction
import kz.talvalin.idocs.R

// PreviewSlotContent's pieces.

/** The bar's title: a back button running [onClick], then the document's name on one line. */
@Composable
fun ToolbarTitle(modifier: Modifier, title: String?, onClick: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.preview_back))
        }
        Text(title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The bar's icon button: it saves the document's files to Downloads ([onSave]); the message action is not read. */
@Suppress("UNUSED_PARAMETER")
fun onToolbarAction(onSave: () -> Unit, actions: StateMessageAction) = onSave()

/** The bar's icon: download. */
@Composable
fun ToolbarActionIcon() {
    Icon(Icons.Filled.Download, contentDescription = stringResource(R.string.preview_save_pdf))
}

/** The status banner's tap: the action that the profile screen's banner picks (statusBannerAction). */
fun onStatusAction(state: State, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) =
    statusBannerAction(state, onPrimaryAction, onSecondaryAction)()
