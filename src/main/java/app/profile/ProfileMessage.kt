/*
 * Shows the message in a snackbar, suspending until it is dismissed.
 */
package app.profile

import androidx.compose.material3.SnackbarHostState

internal suspend fun showProfileMessage(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
