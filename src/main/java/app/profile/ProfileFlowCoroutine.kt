package app.profile

import androidx.compose.material3.SnackbarHostState
import app.profiles.ProfileComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Shows every error message of the component's store in the snackbar host. */
internal suspend fun collectProfileErrors(
    component: ProfileComponent,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // Launching in scope keeps a shown snackbar alive when collectLatest cancels its block for a
    // newer message.
    component.store.errors.asSharedFlow().collectLatest { message ->
        scope.launch { showProfileMessage(snackbarHostState, message) }
    }
}
