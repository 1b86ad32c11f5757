package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a button that notifies again (a partner's e-mails). */
fun notifyIcon(): ImageVector = Icons.Rounded.NotificationsActive
