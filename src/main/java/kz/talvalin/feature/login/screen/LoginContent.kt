package kz.talvalin.feature.login.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.login.LoginComponent
import app.login.root.InstructionChild
import app.login.root.LoginChild
import app.login.root.ProfilesChild
import app.login.root.RootComponent
import com.arkivanov.decompose.extensions.compose.stack.Children

/** Shows the active child of the login root stack. */
@Composable
fun LoginContent(root: RootComponent) {
    MaterialTheme {
        Children(stack = root.stateHolder) { child ->
            when (val instance = child.instance) {
                is LoginChild -> LoginScreen(instance.component)
                is InstructionChild -> InstructionScreen(instance.onBack)
                is ProfilesChild -> ProfilesScreen(instance.component)
                // ToolsChild comes in with EnvironmentComponent.
                else -> Unit
            }
        }
    }
}

/**
 * The IIN and password form. The button stays disabled until the login view model
 * (LoginViewModel, SubmitLoginCoroutine) is in the build: it needs the network layer.
 */
@Composable
private fun LoginScreen(component: LoginComponent) {
    var account by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = "Вход", style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(
            value = account,
            onValueChange = { account = it },
            label = { Text(text = "ИИН") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(text = "Пароль") },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = {}, enabled = false, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Войти")
        }
        TextButton(onClick = { component.onNavigateToSignIn.invoke() }) {
            Text(text = "Инструкция")
        }
    }
}

@Composable
private fun InstructionScreen(onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text(text = "Инструкция", style = MaterialTheme.typography.headlineMedium)
        TextButton(onClick = onBack) {
            Text(text = "Назад")
        }
    }
}
