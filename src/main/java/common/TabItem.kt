package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.actions.TabModel
import app.ui2.SwitchableLambda

/**
 * One tab of the main tab bar (ActionInvoker replays it): the tab's icon (SwitchableLambda kind 1:
 * the tab's focused icon while it [isTabbed], else its unfocused one, in the tab's colour) and
 * its name; a click runs [onChange]. [changed] is
 * passed by the caller; nothing uses it.
 */
@Composable
fun render(isTabbed: Boolean, tab: TabModel, onChange: () -> Unit, modifier: Modifier = Modifier, changed: Int = 0) {
    val color = if (isTabbed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = modifier.selectable(selected = isTabbed, role = Role.Tab, onClick = onChange).padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides color) {
            Box { SwitchableLambda(1, tab, isTabbed).invoke(this, currentComposer, 0) }
        }
        Text(stringResource(tab.name), color = color, style = MaterialTheme.typography.labelMedium)
    }
}
