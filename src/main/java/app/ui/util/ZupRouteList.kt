/*
 * Groups a route's steps into approval, signing and review sections by comparing each step's
 * stepActionId with the label resources, then draws them with RouteSections.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.InternalZupRoute
import app.ui.routes.RouteSections
import kz.talvalin.idocs.R

/** A ZUP document's route (profileRouteContent): its steps by their action's label. */
@Composable
fun ZupRouteList(route: InternalZupRoute, modifier: Modifier) {
    val steps = route.routeList
    // Steps matching neither label fall into review, so no step is dropped. For example, ids
    // approve, sign and any other split into one step per section.
    val labelled = listOf(R.string.action_approve, R.string.action_sign)
    RouteSections(
        listOf(
            R.string.action_approve to steps.filter { it.stepActionId == R.string.action_approve }.map { it.routeOldItem },
            R.string.action_sign to steps.filter { it.stepActionId == R.string.action_sign }.map { it.routeOldItem },
            R.string.act_review to steps.filter { it.stepActionId !in labelled }.map { it.routeOldItem },
        ),
        modifier,
    )
}
