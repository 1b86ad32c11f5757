package app.renbetec.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PdfActionDispatcher {
    var pendingAction: UiError? = null
    lateinit var snackbarHostState: SnackbarHostState
    lateinit var scope: CoroutineScope

    /**
     * snackbarHostState and scope must be assigned first; pendingAction is set before the message is
     * shown.
     */
    fun dispatchAction(actionEvent: UiError, message: String) {
        pendingAction = actionEvent
        scope.launch {
            snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
        }
    }
}
