package app.helper

import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.workflow.Step

/**
 * The internal workflow's steps by action (0 signing, 1 approve, 2 inform) and by place (all,
 * sequence, parallel); null without an internal workflow.
 */
object ResultHelper {
    fun signingSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 0)

    fun approveSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 1)

    fun informSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 2)

    /** Every step of the internal workflow, in the order the server sends them. */
    fun getAllSteps(response: DetailDocResponse): List<Step>? = response.workflowInternal?.steps

    /** The steps that go one after another (a non-zero order), by order. */
    fun getSequenceSteps(response: DetailDocResponse): List<Step>? =
        response.workflowInternal?.steps?.filter { (it.order ?: 0) != 0 }?.sortedBy { it.order }

    /** The steps with no place in the sequence (order 0), which run side by side. */
    fun getParallelSteps(response: DetailDocResponse): List<Step>? =
        response.workflowInternal?.steps?.filter { (it.order ?: 0) == 0 }

    private fun stepsWithAction(response: DetailDocResponse, action: Int): List<Step>? =
        response.workflowInternal?.steps?.filter { it.action == action }
}
