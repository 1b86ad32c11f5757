package app.approval.state

import app.model.CancelMessage

/** The external workflow was rejected: the reject's message, or one per cancelled stage or step. */
data class CancelledState(val messageList: List<CancelMessage>) : WorkflowResult
