/*
 * Draws the login flow with Compose. LoginContent follows the root component's stack and draws
 * whichever child is on top; the login child gets the IIN and password form. The form reads and
 * writes the view model's fields directly, while its button state comes from uiStateFlow collected
 * as Compose state, so each new state redraws the button. Leaving the form goes through the
 * component's callbacks for the instruction and the tools, and the privacy policy link goes
 * through a remembered RootActionLambda.
 */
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bootstrap.RootActionLambda
import app.instructionlist.InstructionScreen
import app.login.AutoLoginCoroutine
import app.login.LoginComponent
import app.login.SubmitLoginCoroutine
import app.login.root.InstructionChild
import app.login.root.LoginChild
import app.login.root.ProfilesChild
import app.login.root.RootComponent
import app.login.root.ToolsChild
import app.ui.emails.ComposeUtils
import com.arkivanov.decompose.extensions.compose.stack.Children
import kotlinx.coroutines.launch

/** Shows the active child of the login root stack. */
@Composable
fun LoginContent(root: RootComponent) {
    MaterialTheme {
        // A child of any other type falls to the else branch and draws nothing, so a new child
        // type added to the root stack shows a blank screen until it gets a branch here.
        Children(stack = root.stack) { child ->
            when (val instance = child.instance) {
                is LoginChild -> LoginScreen(instance.component)
                is InstructionChild -> InstructionScreen(instance.onBack)
                is ProfilesChild -> ProfilesScreen(instance.component)
                is ToolsChild -> ToolsScreen(instance.component)
                else -> Unit
            }
        }
    }
}

/**
 * The IIN and password form, bound to the LoginViewModel: the fields edit accountState and
 * passwordState (ComposeUtils.showPredicateField: masked, with a visibility toggle), Войти runs
 * SubmitLoginCoroutine, and AutoLoginCoroutine shows the login messages in the snackbar.
 */
@Composable
private fun LoginScreen(component: LoginComponent) {
    val viewModel = component.loginViewModel
    val context = LocalContext.current
    // collectAsState keeps the latest emission and recomposes on each one, so the button's enabled
    // flag follows the view model without any extra wiring.
    val uiState = viewModel.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions; a fresh one on every pass would
    // drop a message that is still showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the component, the effect starts once per component and is cancelled when the
    // screen leaves composition or the component changes, so the auto-login work it starts is tied
    // to this screen.
    LaunchedEffect(component) {
        AutoLoginCoroutine(component, context, uiState, scope, snackbarHostState)
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Вход", style = MaterialTheme.typography.headlineMedium)
            // The field is controlled: each keystroke is written to accountState and the text
            // shown is read back from it, so typed text appears only through that write.
            OutlinedTextField(
                value = viewModel.accountState.value,
                onValueChange = { viewModel.accountState.value = it },
                label = { Text(text = "ИИН") },
                modifier = Modifier.fillMaxWidth(),
            )
            ComposeUtils.showPredicateField(
                viewModel.passwordState.value,
                { viewModel.passwordState.value = it },
                Modifier.fillMaxWidth(),
            )
            // The login runs in viewModelScope rather than the composition scope, so leaving the
            // screen does not cancel a login in flight. The button is off unless isEnabled is true
            // and isLoading is false; isEnabled true with isLoading true gives false, so once a
            // login sets isLoading, further taps start nothing until it ends.
            Button(
                onClick = { viewModel.viewModelScope.launch { SubmitLoginCoroutine(viewModel) } },
                enabled = uiState.value.isEnabled && !uiState.value.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "Войти")
            }
            // These only call the component's callbacks; the screen itself changes only when the
            // root stack does.
            TextButton(onClick = { component.onOpenInstruction.invoke() }) {
                Text(text = "Инструкция")
            }
            TextButton(onClick = { component.onOpenTools.invoke() }) {
                Text(text = "Инструменты")
            }
            // RootActionLambda kind 5: the privacy policy in the browser.
            val openPrivacyPolicy = remember(context) { RootActionLambda(null, 5, context) }
            // The lambda is built once per context by the remember above, and each tap calls it
            // afresh.
            TextButton(onClick = { openPrivacyPolicy() }) {
                Text(text = "Политика конфиденциальности")
            }
        }
    }
}
