/*
 * Lays out a document route as titled sections of steps. Callers pass RouteSections a list of
 * (title resource, steps) pairs, and it draws each non-empty section's title followed by one
 * StepRow per step. StepRow shows a step's name above a line that joins its position and a state
 * label; stepState picks that label from the step's colour. Sections and steps appear in the order
 * of the lists given.
 */
package app.ui.routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.InternalOldRoute
import app.model.RouteOldItem
import app.model.StepColor
import kz.talvalin.idocs.R

/** An internal document's route (profileRouteContent): its steps by action, approval, signing, acquaintance. */
@Composable
fun OldRouteCard(route: InternalOldRoute, modifier: Modifier) {
    // The sections always come in this order: approval, signing, review.
    RouteSections(
        listOf(
            R.string.action_approve to route.approves,
            R.string.action_sign to route.signing,
            R.string.act_review to route.informs,
        ),
        modifier,
    )
}

/** Each non-empty section's title, then its steps: name, position and state. */
@Composable
fun RouteSections(sections: List<Pair<Int, List<RouteOldItem>>>, modifier: Modifier) {
    Column(modifier = modifier) {
        // A section with no steps draws neither its title nor any rows.
        sections.forEach { (title, steps) ->
            if (steps.isNotEmpty()) {
                Text(
                    text = stringResource(title),
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                // Steps are drawn in their list order.
                steps.forEach { StepRow(it) }
            }
        }
    }
}

@Composable
private fun StepRow(step: RouteOldItem) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // A step without a name shows as an empty line.
        Text(text = step.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        // Empty parts are dropped before joining. A position "Head" with an accepted state gives
        // "Head · " followed by the accepted text, while an empty position gives the state text
        // alone.
        Text(
            text = listOf(step.positionName, stringResource(stepState(step.status))).filter { it.isNotEmpty() }.joinToString(" · "),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * The when has no else branch, so it must cover every StepColor value; a new colour will not
 * compile until it is mapped here.
 */
private fun stepState(status: StepColor): Int = when (status) {
    StepColor.GREEN -> R.string.step_accepted
    StepColor.RED -> R.string.step_canceled
    StepColor.YELLOW -> R.string.step_waiting
}
