package app.renbetec.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PdfActionDispatcher {
    var pendingAction: UiError? = null
    lateinit var repository: SnackbarHostState
    lateinit var scope: CoroutineScope

    /**
     * repository and scope must be assigned first; pendingAction is set before the message is
     * shown.
     */
    fun dispatchAction(actionEvent: UiError, s: String) {
        pendingAction = actionEvent
        scope.launch {
            repository.showSnackbar(s, null, SnackbarDuration.Short)
        }
    }
}
