/*
 * Returns the composable for one preview slot, chosen by kind: a toolbar row with the document
 * title and an action button, or a status banner built from State. The caller's onClick goes to
 * the title or banner, and onAction to the button or banner action handlers.
 */
package app.renbetec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.StatusBanner
import kotlin.NoWhenBranchMatchedException
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.idocs.R

/**
 * kind 0 needs target as DocUiData and extra as StateMessageAction. Any other kind needs target as
 * State and extra as () -> Unit. A mismatch throws ClassCastException when
 * composed.
 */
internal fun PreviewSlotContent(
    target: Any,
    onClick: () -> Unit,
    onAction: () -> Unit,
    extra: Any,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            Row(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width not taken by the button and spacer, keeping
                // the button at the row's end.
                ToolbarTitle(
                    Modifier.weight(1f),
                    (target as DocUiData).title,
                    onClick = onClick
                )
                val actions = extra as StateMessageAction
                IconButton(onClick = { onToolbarAction(onAction, actions) }) {
                    ToolbarActionIcon()
                }
                Spacer(Modifier.width(8.dp))
            }
        }
        else -> {
            val state = target as State
            // When the status is hidden the slot emits nothing.
            if (state.isStatusVisible) {
                val status = state.status
                // Status text by the position of the status in its enum
                val statusText = when (status.ordinal) {
                    0 -> stringResource(R.string.status_banner_first)
                    1 -> stringResource(R.string.status_banner_second)
                    2 -> stringResource(R.string.status_banner_third)
                    // Ordinals 3 and 4 yield null text while the banner still shows; for example
                    // ordinal 2 maps to status_banner_third and ordinal 6 throws
                    // NoWhenBranchMatchedException.
                    3, 4 -> null
                    5 -> stringResource(R.string.status_banner_sixth)
                    else -> throw NoWhenBranchMatchedException()
                }
                val onRetry = extra as () -> Unit
                // The banner's action hands state, onAction and the retry lambda to
                // onStatusAction; the last argument is passed as null.
                StatusBanner(
                    state.isStatusVisible,
                    status,
                    statusText,
                    onClick,
                    { onStatusAction(state, onAction, onRetry) },
                    null
                )
            }
        }
    }
}
