package app.ui.emails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CounterpartyEmailStatus
import app.model.ExternalRoute
import app.ui.routes.RouteSections
import kz.talvalin.idocs.R

/**
 * An external document's route (profileRouteContent): its steps by action. Interim: the first
 * commit's version is ComposeUtils.showStageList (same parameters: the route, the e-mail status,
 * add / edit / delete / notify callbacks per stage, the modifier), which is not in the build yet;
 * when it is, profileRouteContent's call points at it and this file goes. Until then the preview
 * body shows the partner e-mails and this shows the steps only.
 */
@Composable
fun ExternalRouteContent(
    route: ExternalRoute,
    counterpartyEmailsStatus: CounterpartyEmailStatus?,
    onRouteEvent: (Any?) -> Unit,
    onEmailEvent: (Any?) -> Unit,
    onStatusEvent: (Any?) -> Unit,
    onDocumentEvent: (Any?) -> Unit,
    modifier: Modifier,
) {
    RouteSections(
        listOf(
            R.string.action_approve to route.route.approveSteps,
            R.string.action_sign to route.route.agreementSteps,
            R.string.act_review to route.route.informSteps,
        ),
        modifier.padding(16.dp),
    )
}
