/*
 * Builds the document's approval route and stores it in the UI state. ZUP documents are built here
 * from the workflow steps, while external and internal ones go through the shared route mapper,
 * and both paths end in RouteSuccess or MessageError. An error is only logged, so the route
 * already in the UI state stays as it was.
 */
package app.renbetec.ui

import app.common.Failure
import app.common.Success
import app.document.workflow.ErrorResult
import app.document.workflow.MessageError
import app.document.workflow.RouteResult
import app.document.workflow.RouteSuccess
import app.log.LogHolder
import app.model.InternalZupRoute
import app.model.RouteOldItem
import app.model.RouteZupItem
import app.model.StepColor
import kotlinx.coroutines.flow.update
import kz.talrolor.impl.data.dto.DetailDocResponse
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.idocs.R

internal suspend fun routeDocumentCoroutine(
    viewModel: DocumentPreviewViewModel,
    document: DetailDocResponse,
    documentType: PreviewDocumentType,
) {
    val result = when (documentType) {
        is PreviewDocumentType.ZUPType -> {
            val zupRoute = try {
                // The route label lets a null check inside the map lambda return a Failure for the
                // whole block, so one step without an employee discards the whole route rather
                // than skipping that step.
                run route@{
                    val workflow = document.workflow ?: return@route Failure("Workflow is null")
                    val routeItems = workflow.steps?.map { step ->
                        val employee = step.employee ?: return@route Failure("Employee is null")
                        RouteZupItem(
                            stepActionId = when (step.action) {
                                // Action codes 1, 2 and 0 pick the sign, approve and review
                                // labels, and any other code shows the stub string.
                                1 -> R.string.action_sign
                                2 -> R.string.action_approve
                                0 -> R.string.act_review
                                else -> R.string.stub
                            },
                            routeOldItem = RouteOldItem(
                                name = employee.fullName,
                                positionName = employee.positionName.orEmpty(),
                                imagePath = employee.imagePath.orEmpty(),
                                status = when {
                                    // Accepted is tested first, so a step marked both accepted and
                                    // canceled shows green.
                                    step.isAccepted -> StepColor.GREEN
                                    step.isCanceled -> StepColor.RED
                                    else -> StepColor.YELLOW
                                },
                            )
                        )
                    }
                    // Отсутствующий список шагов даёт пустой маршрут
                    Success(InternalZupRoute(routeItems ?: emptyList<RouteZupItem>()))
                }
            } catch (exception: Exception) {
                // Any exception while mapping becomes a Failure, and an exception without a
                // message gives an empty text.
                Failure(exception.message ?: "")
            }
            when (zupRoute) {
                is Failure -> MessageError(zupRoute.message)
                is Success -> RouteSuccess(zupRoute.value)
            }
        }
        is PreviewDocumentType.ExternalType -> when (val routeResult = viewModel.resources.routes.mapper.mapRoute(document)) {
            is ErrorResult -> MessageError(routeResult.message)
            is RouteResult -> RouteSuccess(routeResult.route)
        }
        is PreviewDocumentType.InternalType -> when (val routeResult = viewModel.resources.routes.mapper.mapRoute(document)) {
            is ErrorResult -> MessageError(routeResult.message)
            is RouteResult -> RouteSuccess(routeResult.route)
        }
    }
    when (result) {
        is RouteSuccess -> viewModel.uiStateFlow.update { it.copy(route = result.route) }
        is MessageError -> LogHolder.error("Route: error - ${result.message}")
    }
}
