/*
 * Turns a detailed document response into a DocumentResult that describes its route. If the
 * document has an internal workflow, mapDocumentWorkflow builds an InternalOldRoute from the step
 * lists that ResultHelper returns. Otherwise mapRoute uses the session account to find the owner
 * stage and the session company's stage among the external stages, and buildExternalRoute
 * assembles an ExternalRoute. Every step passes through toStepItem, which takes its colour from
 * stepStatus. Exceptions are caught and returned as ErrorResult.
 */
package app.document.workflow

import app.helper.ResultHelper
import app.model.ExternalRoute
import app.model.InternalOldRoute
import app.model.RouteOldItem
import app.model.RouteSteps
import app.model.StepColor
import app.session.UserSessionHolder
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.preview.data.dto.Stage

class WorkflowMapper(val accountSource: UserSessionHolder) {

    fun mapRoute(document: DetailDocResponse): DocumentResult {
        return try {
            // An internal workflow wins, so the session account is not read in that case.
            if (document.workflowInternal != null) {
                RouteResult(mapDocumentWorkflow(document))
            } else {
                val account = accountSource.account
                    ?: return ErrorResult("Account is null")
                val sessionCompanyId = account.companyId
                    ?: return ErrorResult("companyId is null")
                val ownerOrgUnitId = document.ownerOrgUnit?.id
                // A null owner id also counts as counterparty, since the non-null companyId can
                // never equal null.
                val isCounterparty = sessionCompanyId != ownerOrgUnitId
                val externalWorkflow = document.workflowExternal
                val stages = externalWorkflow?.stages
                if (stages.isNullOrEmpty()) {
                    ErrorResult("Контрагентов нет")
                } else {
                    // mainStage may be null when the session company has no stage, and then all
                    // three step lists come out empty. Only the owner stage is required.
                    val mainStage = stages.firstOrNull { it.orgUnit?.id == sessionCompanyId }
                    val ownerStage = stages.firstOrNull { it.orgUnit?.id == ownerOrgUnitId }
                        ?: return ErrorResult("ownerStage is null")
                    val allStages = buildList { addAll(stages) }
                    val actionSteps = mainStage?.steps
                    val externalRoute = buildExternalRoute(
                        stage = ownerStage,
                        stages = allStages,
                        route = RouteSteps(
                            approveSteps = actionSteps?.filter { it.action == 1 }?.map(::toStepItem) ?: emptyList(),
                            agreementSteps = actionSteps?.filter { it.action == 0 }?.map(::toStepItem) ?: emptyList(),
                            informSteps = actionSteps?.filter { it.action == 2 }?.map(::toStepItem) ?: emptyList()
                        ),
                        isCounterparty = isCounterparty
                    )
                    RouteResult(route = externalRoute)
                }
            }
        } catch (exception: Exception) {
            // A null exception message becomes an empty string.
            ErrorResult(exception.message.orEmpty())
        }
    }

    companion object {

        /**
         * Accepted takes priority, so a step that is both accepted and canceled is GREEN, and a
         * step that is neither is YELLOW.
         */
        fun stepStatus(accepted: Boolean, canceled: Boolean): StepColor = when {
            accepted -> StepColor.GREEN
            canceled -> StepColor.RED
            else -> StepColor.YELLOW
        }

        fun buildExternalRoute(
            stage: Stage,
            stages: List<Stage>,
            route: RouteSteps,
            isCounterparty: Boolean
        ): ExternalRoute {
            // hasOrder is true if any stage or any of its steps has a non-zero order; when every
            // order is 0 it is false. The current stage is removed from the other stages by id.
            return ExternalRoute(
                /* hasOrder = */ stages.any { item -> item.order != 0 || item.steps.any { it.order != 0 } },
                /* currentStage = */ stage,
                /* stages = */ ArrayList(stages.filter { it.id != stage.id }),
                /* route = */ route,
                /* isCounterparty = */ isCounterparty
            )
        }

        fun mapDocumentWorkflow(response: DetailDocResponse): InternalOldRoute {
            // A null list from ResultHelper becomes an empty list, and hasOrder is false when the
            // internal workflow or its steps are null.
            val informSteps = ResultHelper.informSteps(response)?.map(::toStepItem)
            val approveSteps = ResultHelper.approveSteps(response)?.map(::toStepItem)
            val signingSteps = ResultHelper.signingSteps(response)?.map(::toStepItem)
            return InternalOldRoute(
                /* hasOrder = */ response.workflowInternal?.steps?.any { it.order != 0 } ?: false,
                /* approves = */ approveSteps ?: emptyList<RouteOldItem>(),
                /* signing = */ signingSteps ?: emptyList<RouteOldItem>(),
                /* informs = */ informSteps ?: emptyList<RouteOldItem>()
            )
        }

        /**
         * The name stays null when there is no employee, while the position and image path fall
         * back to empty strings.
         */
        fun toStepItem(step: Step): RouteOldItem {
            val employee = step.employee
            return RouteOldItem(
                name = employee?.fullName,
                positionName = employee?.positionName.orEmpty(),
                imagePath = employee?.imagePath.orEmpty(),
                status = stepStatus(step.isAccepted, step.isCanceled)
            )
        }
    }
}
