package app.renbetec.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessageDispatcher {
    var lastMessage: UiError? = null
    lateinit var snackbarHostState: SnackbarHostState
    lateinit var scope: CoroutineScope

    /**
     * snackbarHostState and scope must be assigned first; lastMessage is set before the message is
     * shown.
     */
    fun dispatchAction(event: UiError, message: String) {
        lastMessage = event
        scope.launch {
            snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
        }
    }
}
