package app.approval.state


/** The external lookup found no step for the user. */
object NoAction : WorkflowResult
