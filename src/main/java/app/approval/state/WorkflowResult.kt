package app.approval.state

/** What the external step lookup (WorkflowResolver) finds: NoAction, CancelledState or StepAction. */
sealed interface WorkflowResult
