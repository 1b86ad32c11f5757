/*
 * Decides which approval state one account is in for a document. The workflow must be present or
 * an exception is thrown. A null status or status code 1 returns the default state. Any canceled
 * step returns a RejectedState listing every cancel message. Otherwise the account's pending step
 * is searched for in one of three ways: status code 7, a sequence of ordered steps, or the
 * parallel path. A match is wrapped in StepSuccess, and no match gives the default state.
 */
package app.approval.state

import account.Account
import app.log.LogHolder
import app.model.Author
import app.model.CancelMessage
import app.helper.ResultHelper
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.previewDorument.WorkflowInternal

@Throws(Exception::class)
fun resolveStep(
    account: Account,
    docResponse: DetailDocResponse,
): ApprovalState {
    LogHolder.debug("FIS: Начинаем поиск stepId...")
    val workflow: WorkflowInternal =
        docResponse.workflow ?: throw Exception("Workflow is null")

    LogHolder.debug("FIS: Получили локальный профиль: $account")
    val status = docResponse.status

    // A null status makes this false, so control reaches the let below, and its elvis returns the
    // default.
    val isNotStarted = status?.systemWorkFlowStatusEnum == 1
    if (isNotStarted) {
        LogHolder.debug("FIS: isStarted=false Выходим так как документ не получится модифицировать...")
        return ApprovalDefaults.defaultState
    }

    status?.systemWorkFlowStatusEnum?.let { docStatus ->
        LogHolder.debug("FIS: Получили статус документа: $docStatus")
        // This check runs before any status-specific branch. One canceled step therefore outranks
        // status 7 and the pending-step search. The department and cause fields are left empty.
        val canceledSteps = workflow.steps?.filter { it.isCanceled }
        if (!canceledSteps.isNullOrEmpty()) {
            LogHolder.debug("FIS: список отклоненных step, $canceledSteps")
            val messageList = canceledSteps.map { step ->
                val author = step.employee
                CancelMessage(
                    status = docStatus,
                    author = Author(
                        image = author?.imagePath.orEmpty(),
                        fullName = author?.fullName.orEmpty(),
                        position = author?.positionName.orEmpty(),
                        department = ""
                    ),
                    message = step.cancelMessage.orEmpty(),
                    cause = ""
                )
            }
            return RejectedState(messageList = messageList)
        }

        val profileId = account.id
        // This branch searches getAllSteps rather than the sequence and parallel lists, and
        // returns this account's first unaccepted step.
        if (docStatus == 7) {
            val mySteps = ResultHelper.getAllSteps(docResponse)
                ?.filter { it.employee?.id == profileId && !it.isAccepted }
            val step = mySteps?.firstOrNull()
            LogHolder.debug("FIS: Статус документа завершен, $step")
            return step?.let { StepSuccess(step = it) } ?: ApprovalDefaults.defaultState
        }

        // Merges sequence and parallel steps and drops those with order 0. Example: sequence
        // orders [0, 0] with no parallel steps give an empty list, which selects the parallel path
        // below.
        val sequenceSteps = ResultHelper
            .getSequenceSteps(docResponse)
            ?.toMutableList()
            ?.apply { addAll(ResultHelper.getParallelSteps(docResponse).orEmpty()) }
            ?.filter { it.order != 0 }

        return if (!sequenceSteps.isNullOrEmpty()) {
            LogHolder.debug("FIS: Последовательное согласование...")

            // The merged list is rebuilt here without the order filter, so an order-0 step can
            // still be the first unaccepted one and block this account.
            val allApproveSteps =
                (ResultHelper.getSequenceSteps(docResponse)
                    .orEmpty() + ResultHelper.getParallelSteps(docResponse).orEmpty())
                    .filter { !it.isAccepted }
            LogHolder.debug("FIS: Находим все approveSteps, $allApproveSteps")

            // Only the earliest unaccepted step is checked, so this profile succeeds only when it
            // is next in line; with every step accepted the default state is returned.
            val firstUnacceptedStep = allApproveSteps.firstOrNull() ?: return ApprovalDefaults.defaultState
            LogHolder.debug("FIS: Находим первый непринятый step $firstUnacceptedStep")

            // The step must also be uncanceled and belong to this profile; a step owned by anyone
            // else means the account must wait.
            if (!firstUnacceptedStep.isCanceled
                && !firstUnacceptedStep.isAccepted
                && firstUnacceptedStep.employee?.id == profileId
            ) {
                LogHolder.debug("FIS: Находим step с нашим profileId, $firstUnacceptedStep")
                StepSuccess(step = firstUnacceptedStep)
            } else {
                LogHolder.debug("FIS: Не нашли step с нашим profileId")
                ApprovalDefaults.defaultState
            }
        } else {
            LogHolder.debug("FIS: Параллельное согласование...")
            // Only sequence steps are gathered here; they decide whether the parallel stage is
            // open.
            val nextApproveSteps = buildList {
                addAll(ResultHelper.getSequenceSteps(docResponse).orEmpty())
            }

            // all() is true for an empty list, so a started workflow with no sequence steps counts
            // as accepted and goes straight to the parallel steps. The workflow counts only when
            // isStarted is true, and a null value does not.
            val isAccepted = if (workflow.isStarted == true) {
                nextApproveSteps
                    .all { it.action == 1 && it.isAccepted }
            } else {
                false
            }

            // Once every sequence step passes, the account's uncanceled parallel step is chosen.
            // Otherwise its own unaccepted sequence step is chosen, without a canceled check.
            val step = if (isAccepted) {
                val allApproveSteps = ResultHelper
                    .getParallelSteps(docResponse)
                    ?.filter { it.employee?.id == profileId && !it.isAccepted && !it.isCanceled }
                LogHolder.debug("FIS: согласование закончено $allApproveSteps")
                allApproveSteps?.firstOrNull()
            } else {
                val allApproveSteps = ResultHelper.getSequenceSteps(docResponse)
                    ?.filter { it.employee?.id == profileId && !it.isAccepted }
                LogHolder.debug("FIS: согласование не закончено $allApproveSteps")
                allApproveSteps?.firstOrNull()
            }

            LogHolder.debug("FIS: Находим step с нашим profileId, $step")
            step?.let { StepSuccess(step = it) } ?: ApprovalDefaults.defaultState
        }
    } ?: return ApprovalDefaults.defaultState
}
