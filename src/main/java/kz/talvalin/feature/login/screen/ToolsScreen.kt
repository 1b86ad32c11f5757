package kz.talvalin.feature.login.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.environment.EnvironmentComponent
import app.environment2.PredefinedUrl

/**
 * The Tools screen: the saved logins, then each environment with its URLs (the current one
 * marked). A URL is stored for its environment; a login opens the login screen with it.
 */
@Composable
internal fun ToolsScreen(component: EnvironmentComponent) {
    val state = component.state.collectAsState().value
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Text(text = "Инструменты", style = MaterialTheme.typography.headlineMedium)
            TextButton(onClick = component::onBack) { Text(text = "Назад") }
        }
        items(state.quickLoginList) { account ->
            Text(
                text = account.login,
                modifier = Modifier.fillMaxWidth().clickable { component.onQuickLoginSelected(account) },
            )
        }
        items(state.environmentsList) { item ->
            Text(text = item.environment.title, style = MaterialTheme.typography.titleMedium)
            item.environment.endpoints.filterIsInstance<PredefinedUrl>().forEach { endpoint ->
                val mark = if (item.selectedUrl == endpoint.url + "/") "● " else "○ "
                Text(
                    text = mark + endpoint.name + ": " + endpoint.url,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { component.onUrlSelected(item.environment, endpoint.url) },
                )
            }
        }
    }
}
