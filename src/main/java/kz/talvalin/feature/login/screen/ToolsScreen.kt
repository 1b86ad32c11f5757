package kz.talvalin.feature.login.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.environment.EnvironmentComponent
import app.ui.screen.ScreenLambda2

/**
 * The Tools screen: its title and back button over the body that ScreenLambda2 kind 6 draws (the
 * saved logins and the environments' URLs, ActionHandler kind 3).
 */
@Composable
internal fun ToolsScreen(component: EnvironmentComponent) {
    val state = component.state.collectAsState()
    Scaffold(
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text = "Инструменты", style = MaterialTheme.typography.headlineMedium)
                TextButton(onClick = component::onBack) { Text(text = "Назад") }
            }
        },
    ) { innerPadding -> ScreenLambda2(state, 6, component).invoke(innerPadding, currentComposer, 0) }
}
