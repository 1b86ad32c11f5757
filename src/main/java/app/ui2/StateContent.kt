/*
 * Provides three small content blocks. The first is a padded row with a Wi-Fi-off icon and the
 * network-unavailable string, used inside a column. The other two each place a full-width panel
 * from the components package inside a box with constraints.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ActionPanel
import components.ContentPanel

/**
 * Card content telling that the network is unavailable.
 */
@Composable
fun ColumnScope.StateContentCard() {
    // spacedBy puts a fixed 16 dp gap between icon and text, in addition to the 16 dp padding
    // around the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.WifiOff,
            contentDescription = "Network unavailable",
            tint = MaterialTheme.colorScheme.onErrorContainer,
        )
        Text(stringResource(R.string.network_unavailable))
    }
}

@Composable
fun BoxWithConstraintsScope.StateContentBoxWithConstraints() {
    // The panel is enabled but receives an empty onAction lambda.
    ActionPanel(Modifier.fillMaxWidth(), onAction = {}, enabled = true)
}

@Composable
fun BoxWithConstraintsScope.StateContentConstrained() {
    ContentPanel(Modifier.fillMaxWidth(), 0L, {}) {
    }
}
