/*
 * Decides, for the signed-in account and a detailed document response, which workflow step that
 * employee may act on now. resolveStatus first writes the counterparty flag and the account's own
 * stage into the shared ReaderState. It then collects cancellation messages from the workflow's
 * reject, from canceled stages or from canceled steps, and returns CancelledState or NoAction if
 * any are found. Otherwise it checks that the stage has started and not finished and that the
 * status allows acting. Finally it picks an unaccepted step that belongs to this employee and
 * returns StepAction, or NoAction. Missing workflow, ids or stages throw.
 */
package app.approval.state

import actions.ActionType
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.workflow.Step
import app.log.LogHolder
import app.model.Author
import app.model.CancelMessage
import app.document2.ReaderState
import account.Account

/**
 * Holds the ReaderState that resolveStatus mutates, so after a call the state reflects the
 * counterparty flag and stage of the last response passed in.
 */
class WorkflowResolver(val state: ReaderState) {

    /** Определяет шаг workflow, доступный текущему сотруднику */
    @Throws(Exception::class)
    fun resolveStatus(account: Account, response: DetailDocResponse): WorkflowResult {
        // A missing workflow, company id, employee id or stage list raises a plain Exception
        // rather than returning NoAction, so callers must catch it.
        val workflowExternal = response.workflowExternal
            ?: throw Exception("workflowExternal is null")

        LogHolder.info("FES: Получили workflow...")
        LogHolder.info("FES: workflow: $workflowExternal")

        val companyId = account.companyId
            ?: throw Exception("companyId is null")
        val employeeId = account.employeeId
            ?: throw Exception("employeeId is null")

        LogHolder.info("FES: Company ID - $companyId")
        LogHolder.info("FES: Employee ID - $employeeId")

        // If ownerOrgUnit or its id is null, a non-null companyId never equals it, so the account
        // is treated as a counterparty.
        val isCounterparty = companyId != response.ownerOrgUnit?.id
        // State is updated before any early return, so isCounterparty and stage stay set even when the
        // result is NoAction.
        state.isCounterparty = isCounterparty

        LogHolder.info("FES: Это контрагент $isCounterparty")

        val stages = workflowExternal.stages
            ?: throw Exception("ownCompanyStage is null")
        // Находим stage для своей компании
        val mainStage = stages.first { it.orgUnit?.id == companyId }
        state.stage = mainStage
        LogHolder.info("FES: Получили ownCompanyStage $mainStage")

        LogHolder.debug("FES: Проверяем статус")
        // A missing status or status code ends resolution here, after state has already been
        // written.
        val status = response.status ?: return NoAction
        val statusEnum = status.systemWorkFlowStatusEnum ?: return NoAction

        // Собираем список отмен
        val cancelMessageList = buildList<CancelMessage> {
            // Если есть явный reject в workflow
            workflowExternal.workflowExternalReject?.let { reject ->
                val employee = reject.employee
                val comment = reject.message.orEmpty()
                // The author name falls back to the rejecting company's name when no employee is
                // attached; the fourth Author field is left empty in every branch.
                val fullName = employee?.fullName ?: reject.company?.name.orEmpty()
                val imagePath = employee?.imagePath.orEmpty()
                val position = employee?.positionName.orEmpty()
                val author = Author(imagePath, fullName, position, "")
                // Only the reject supplies a date; messages built from stages or steps get an
                // empty date.
                val date = reject.date ?: ""
                add(
                    CancelMessage(
                        status = statusEnum,
                        author = author,
                        message = comment,
                        date = date
                    )
                )
            } ?: run {
                // Иначе ищем отменённые stages
                val canceledStages = stages.filter { it.isCanceled == true && !it.message.isNullOrEmpty() }
                // Reached only when the workflow has no reject: let returns add's non-null
                // Boolean, so run executes just for a null reject. Stages need a non-empty message
                // to count.
                if (canceledStages.isNotEmpty()) {
                    LogHolder.debug("FES: Получили canceledStageList: $canceledStages")
                    addAll(canceledStages.map { stage ->
                        val orgUnit = stage.orgUnit
                        val imagePath = orgUnit?.imagePath.orEmpty()
                        val name = orgUnit?.orgUnitName.orEmpty()
                        CancelMessage(
                            status = statusEnum,
                            author = Author(imagePath, name, "", ""),
                            message = stage.message.orEmpty(),
                            date = ""
                        )
                    })
                } else {
                    // Наконец, ищем отменённые steps
                    val canceledSteps = buildList<Step> {
                        // Steps are gathered across every stage, not only the account's own, and
                        // unlike stages they need no message to count as canceled.
                        stages.forEach { stage -> stage.steps.forEach { if (it.isCanceled) add(it) } }
                    }
                    if (canceledSteps.isNotEmpty()) {
                        LogHolder.debug("FES: Получили canceledStepList: $canceledSteps")
                        addAll(canceledSteps.map { step ->
                            val employee = step.employee
                            val imagePath = employee?.imagePath.orEmpty()
                            val fullName = employee?.fullName.orEmpty()
                            val position = employee?.positionName.orEmpty()
                            CancelMessage(
                                status = statusEnum,
                                author = Author(imagePath, fullName, position, ""),
                                message = step.cancelMessage.orEmpty(),
                                date = ""
                            )
                        })
                    }
                }
            }
        }

        if (cancelMessageList.isNotEmpty()) {
            LogHolder.debug("FES: Получили cancelMessageList: $cancelMessageList")
            // Any cancellation yields CancelledState only when the account's own stage carries no
            // message; a message on mainStage turns the result into NoAction.
            return if (mainStage.message != null) {
                NoAction
            } else {
                CancelledState(cancelMessageList)
            }
        }

        // Для своей компании берётся флаг stage, для контрагента — статус, отличный от 1
        val isStageStarted = if (!isCounterparty) {
            // A null isStarted counts as not started. For a counterparty any status code other
            // than 1 counts as started, e.g. status 2 is started.
            mainStage.isStarted ?: false
        } else {
            statusEnum != 1
        }

        LogHolder.info("FES: isStarted: $isStageStarted")

        if (!isStageStarted) {
            return NoAction
        }

        // Шаги с action 1 (согласование) и 0 (подписание)
        val approveSteps = mainStage.steps.filter { it.action == 1 }
        LogHolder.info("FES: approveSteps: $approveSteps")
        val signSteps = mainStage.steps.filter { it.action == 0 }
        LogHolder.info("FES: signingSteps: $signSteps")

        // Approval steps are placed before signing steps, and this order decides which step
        // firstOrNull picks below.
        val allSteps = buildList<Step> {
            if (approveSteps.isNotEmpty()) addAll(approveSteps)
            if (signSteps.isNotEmpty()) addAll(signSteps)
        }

        LogHolder.info("FES: approveAndSignSteps: $allSteps")

        // Ключ чтобы определить последовательность шагов
        val allStepsSignableInOrder = allSteps.all { it.order == 0 }
        LogHolder.info("FES: Проверяем что последовательное подписание isOrderedSteps: $allStepsSignableInOrder")

        val isApproved = approveSteps.any { it.isAccepted }
        LogHolder.info("FES: isApproved: $isApproved")

        // Если завершен
        val isStageFinished = mainStage.isFinished
        val rejectIsNull = workflowExternal.workflowExternalReject == null
        // A finished own stage ends with NoAction before the eligibility checks; a null isFinished
        // is not treated as finished.
        if (isStageFinished == true && rejectIsNull) {
            LogHolder.info("FES: Документ завершен...")
            return NoAction
        }

        LogHolder.info("FES: Получили status: $statusEnum")
        val statusIsProcessing = statusEnum == 2
        val isProcessingInOwnCompany = !isCounterparty && statusIsProcessing
        LogHolder.info("FES: validateProcessingInOwnCompany: $isProcessingInOwnCompany")

        // The own company may act at status 2; a counterparty may act at status 5, or also at 4
        // when the stage owner is an individual.
        val canAct = if (isProcessingInOwnCompany) {
            true
        } else {
            val ownerEmployee = mainStage.ownerEmployee
            // A missing owner employee is treated as an individual, which widens the accepted
            // counterparty statuses to 4 or 5.
            val isSoloProprietor = ownerEmployee?.isIndividual ?: true

            // Контрагент, не ИП
            val isCounterpartyNotIp = isCounterparty
                    && !isSoloProprietor
                    && statusEnum == 5

            LogHolder.info("FES: validateProcessingInCounterpartyNotIP: result ${isCounterpartyNotIp}")
            LogHolder.info("FES: validateProcessingInCounterpartyNotIP: solo isSoloProprietor $isSoloProprietor")
            LogHolder.info("FES: validateProcessingInCounterpartyNotIP: status ${statusEnum}")

            if (isCounterpartyNotIp) {
                true
            } else {
                LogHolder.info("FES: validateProcessingInCounterpartyIP: stage $mainStage")
                // Контрагент — ИП
                val isCounterpartyIp = isCounterparty && isSoloProprietor &&
                        (statusEnum == 5 || statusEnum == 4)

                LogHolder.info("FES: validateProcessingInCounterpartyIP: result $isCounterpartyIp")
                LogHolder.info("FES: validateProcessingInCounterpartyIP: solo isSoloProprietor $isSoloProprietor")
                LogHolder.info("FES: validateProcessingInCounterpartyIP: status ${statusEnum == 5 || statusEnum == 4}")

                isCounterpartyIp
            }
        }

        if (canAct) {
            // Определяем статуса для шага
            val requiredAction = if (approveSteps.all { it.isAccepted }) {
                ActionType.SIGN
            } else {
                ActionType.APPROVE
            }
            LogHolder.info("FES: финальный поиск stepId...")
            LogHolder.info("FES: workflowStepAction: $requiredAction")
            // Фильтрация и выбор первого подходящего шага
            val filtered = allSteps.firstOrNull { step ->
                if (allStepsSignableInOrder) {
                    !step.isAccepted
                            && step.employee?.id == employeeId
                            && step.action == requiredAction.ordinal
                } else {
                    !step.isAccepted
                }
            }
            val ownStep = filtered?.let { step ->
                LogHolder.info("FES: найденный step: $step")
                // The chosen step must still belong to this employee; e.g. unordered, when a
                // colleague's unaccepted step comes first, the result is NoAction even if this
                // employee has a later step.
                if (step.employee?.id == employeeId) {
                    LogHolder.info("FES: step принадлежит пользователю")
                    step
                } else {
                    null
                }
            }

            // Логируем и возвращаем результат
            if (ownStep != null) {
                LogHolder.info("FES: Нашли step $ownStep")
                LogHolder.info("FES: Нашли stage $mainStage")
                return StepAction(ownStep, mainStage)
            }
        }

        // Reached when the account may not act or no unaccepted step of its own was selected.
        LogHolder.info("FES: Не нашли step...")
        return NoAction
    }
}
