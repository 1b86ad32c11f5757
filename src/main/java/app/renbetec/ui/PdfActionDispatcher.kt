package app.renbetec.ui

import coroutines.launch
import scopes.DocViewModel
import widgets.MessageDuration
import widgets.MessageHost

class PdfActionDispatcher {
    var pendingAction: UiError? = null
    lateinit var repository: MessageHost
    lateinit var scope: DocViewModel

    /**
     * repository and scope must be assigned first; pendingAction is set before the message is
     * shown.
     */
    fun dispatchAction(actionEvent: UiError, s: String) {
        pendingAction = actionEvent
        scope.launch {
            repository.show(s, null, MessageDuration.Short)
        }
    }
}
