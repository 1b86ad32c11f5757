/*
 * Shows a snackbar with the message, suspending until it is dismissed.
 */
package app.login

import androidx.compose.material3.SnackbarHostState

suspend fun ShowMessageCoroutine(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
