package app.approval.state

import result.WorkflowResult

/** The external lookup found no step for the user. */
object NoAction : WorkflowResult
