package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.actions.TabModel

/**
 * One tab of the main tab bar (ActionInvoker replays it): the tab's icon, focused while the tab
 * [isTabbed], and its name; a click runs [onChange]. An icon id of 0 shows no icon. [changed] is
 * passed by the first commit's caller; what it is for is not known, and nothing uses it.
 */
@Composable
fun render(isTabbed: Boolean, options: TabModel, onChange: () -> Unit, state: Modifier = Modifier, changed: Int = 0) {
    val color = if (isTabbed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = state.selectable(selected = isTabbed, role = Role.Tab, onClick = onChange).padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val icon = if (isTabbed) options.focusedIcon else options.unfocusedIcon
        if (icon != 0) Icon(painterResource(icon), contentDescription = null, tint = color)
        Text(stringResource(options.name), color = color, style = MaterialTheme.typography.labelMedium)
    }
}
