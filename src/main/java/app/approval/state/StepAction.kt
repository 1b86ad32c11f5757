package app.approval.state

import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.preview.data.dto.Stage

/** The user's step in an external workflow and the stage (of their company) it belongs to. */
data class StepAction(val step: Step, val stage: Stage) : WorkflowResult
