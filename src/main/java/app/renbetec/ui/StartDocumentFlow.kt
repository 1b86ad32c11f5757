/*
 * Collects UI errors with StateMessageAction; collectLatest cancels the action for an earlier
 * error when a newer one arrives.
 */
package app.renbetec.ui

import analytics.AnalyticsTracker
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun startDocumentFlow(
    events: Flow<UiError>,
    dispatcher: MessageDispatcher,
    context: Context,
    analytics: AnalyticsTracker
) {
    events.collectLatest(StateMessageAction(
        dispatcher,
        context,
        analytics
    ))
}
