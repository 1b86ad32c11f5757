package app.helper

import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.workflow.Step

/** The internal workflow's steps by action: 0 signing, 1 approve, 2 inform; null without an internal workflow. */
object ResultHelper {
    fun signingSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 0)

    fun approveSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 1)

    fun informSteps(response: DetailDocResponse): List<Step>? = stepsWithAction(response, 2)

    private fun stepsWithAction(response: DetailDocResponse, action: Int): List<Step>? =
        response.workflowInternal?.steps?.filter { it.action == action }
}
