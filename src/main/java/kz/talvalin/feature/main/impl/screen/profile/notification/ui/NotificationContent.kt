package kz.talvalin.feature.main.impl.screen.profile.notification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.model.NotificationModel

/** The notifications: back, read all, and the list; tapping a new notification marks it read. */
@Composable
fun NotificationContent(component: NotificationComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = component::onBackClick) { Text(text = "Назад") }
            Text(text = "Уведомления", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = component::onReadAllClick) { Text(text = "Прочитать все") }
        }
        state.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.notifications, key = { it.id }) { notification ->
                NotificationItem(notification, onClick = { component.onNotificationClick(notification) })
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun NotificationItem(notification: NotificationModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (notification.isNew) {
            Text(text = "Новое", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
        }
        Text(text = notification.title, style = MaterialTheme.typography.titleMedium)
        Text(text = notification.description, style = MaterialTheme.typography.bodyMedium)
        Text(text = notification.date, style = MaterialTheme.typography.bodySmall)
    }
}
