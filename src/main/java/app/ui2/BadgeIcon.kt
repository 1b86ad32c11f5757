package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The icon of the badge icon button (ScreenContent kind 6): a plain solid circle.
 */
object BadgeIcon {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Circle, contentDescription = null) }
}
