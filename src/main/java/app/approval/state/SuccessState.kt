/*
 * Pairs a step with an optional stage; toString prints the name Success.
 */
package app.approval.state

import app.base.BaseState
import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.preview.data.dto.Stage

data class SuccessState(val step: Step, val stage: Stage?) : BaseState() {
    override fun toString(): String = "Success(step=$step, stage=$stage)"
}
