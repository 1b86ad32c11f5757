/*
 * Approval state carrying one workflow Step, with a compact toString.
 */
package app.approval.state

import kz.talvalin.documentPreview.workflow.Step

data class StepSuccess(val step: Step) : ApprovalState(4) {
    override fun toString(): String = "Success(step=$step)"
}
