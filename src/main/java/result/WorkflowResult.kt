package result

/** The external step lookup's result under the name WorkflowResolver imports. */
typealias WorkflowResult = app.approval.state.WorkflowResult
