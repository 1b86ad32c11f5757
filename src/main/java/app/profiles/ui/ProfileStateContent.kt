/*
 * Returns a composable that shows a route's details once loading ends and shimmer placeholders
 * while it is loading. The route's concrete type decides which card or list is drawn, and all four
 * event callbacks go only to the external-route stage list. Every branch fills the width over the
 * surface colour inside the given padding.
 */
package app.profiles.ui

import app.renbetec.ui.State
import app.model.ExternalRoute
import app.model.InternalOldRoute
import app.model.InternalZupRoute
import app.model.Route
import app.ui.components.ShimmerRow
import app.ui.emails.ComposeUtils
import app.ui.routes.OldRouteCard
import app.ui.util.ZupRouteList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun profileRouteContent(
    innerPadding: PaddingValues,
    route: Route,
    screenState: State,
    onRouteEvent: (Any?) -> Unit,
    onEmailEvent: (Any?) -> Unit,
    onStatusEvent: (Any?) -> Unit,
    onDocumentEvent: (Any?) -> Unit,
): @Composable (Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        // Placeholder column of five shimmer rows with 24dp gaps, inset 16dp inside the padding.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(innerPadding)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            repeat(5) {
                ShimmerRow()
            }
        }
    } else {
        // ExternalRoute gets no extra 16dp inset, while the two internal route types do. Any other
        // Route subtype renders nothing.
        when (route) {
            is ExternalRoute -> ComposeUtils.showStageList(
                route,
                screenState.counterpartyEmailsStatus,
                onRouteEvent,
                onEmailEvent,
                onStatusEvent,
                onDocumentEvent,
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(innerPadding)
                    .fillMaxWidth(),
            )
            is InternalOldRoute -> OldRouteCard(
                route,
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(innerPadding)
                    .padding(16.dp)
                    .fillMaxWidth(),
            )
            is InternalZupRoute -> ZupRouteList(
                route,
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(innerPadding)
                    .padding(16.dp)
                    .fillMaxWidth(),
            )
            else -> {}
        }
    }
}
