package result

/** What the external step lookup (WorkflowResolver) finds: NoAction, CancelledState or StepAction. */
interface WorkflowResult
