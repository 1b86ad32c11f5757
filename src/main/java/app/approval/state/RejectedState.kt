package app.approval.state

import app.model.CancelMessage

/** The workflow has rejected steps: one message per rejected step, in workflow order. */
data class RejectedState(val messageList: List<CancelMessage>) : ApprovalState()
