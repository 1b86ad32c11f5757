package app.renbetec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.StatusBanner
import kotlin.NoWhenBranchMatchedException
import kz.talrolor.impl.domain.DocUiData

/**
 * kind 0 needs target as DocUiData and extra as StateMessageAction. Any other kind needs target as
 * State and extra as () -> Unit. A mismatch throws ClassCastException when
 * composed.
 */
internal fun PreviewSlotContent(
    target: Any,
    onClick: () -> Unit,
    onBack: () -> Unit,
    extra: Any,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            Row(
                modifier = Modifier.background(LocalAppColors.current.surface),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the title the remaining width, so the icon and spacer keep
                // their size.
                ToolbarTitle(
                    Modifier.weight(1f),
                    (target as DocUiData).title,
                    onClick = onClick
                )
                val actions = extra as StateMessageAction
                IconButton(onClick = { onToolbarAction(onBack, actions) }) {
                    ToolbarActionIcon()
                }
                Spacer(Modifier.width(8.dp))
            }
        }
        else -> {
            val state = target as State
            // Nothing is drawn while the status is hidden.
            if (state.isStatusVisible) {
                val loginState = state.status
                // Status text by the position of the status in its enum
                val targetData = when (loginState.ordinal) {
                    0 -> stringResource(2131821021)
                    1 -> stringResource(2131820588)
                    2 -> stringResource(2131820767)
                    // Ordinals 3 and 4 get no text, and an ordinal above 5 throws. Adding or
                    // reordering enum entries changes this mapping.
                    3, 4 -> null
                    5 -> stringResource(2131820587)
                    else -> throw NoWhenBranchMatchedException()
                }
                val onRetry = extra as () -> Unit
                StatusBanner(
                    state.isStatusVisible,
                    loginState,
                    targetData,
                    onClick,
                    { onStatusAction(state, onBack, onRetry) },
                    null
                )
            }
        }
    }
}
