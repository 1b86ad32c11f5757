package app.renbetec.ui

import analytics.AnalyticsTracker
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun startDocumentFlow(
    events: Flow<UiError>,
    router: PdfActionDispatcher,
    context: Context,
    callback: AnalyticsTracker
) {
    // collectLatest cancels the action still running for an earlier event.
    events.collectLatest(StateMessageAction(
        router,
        context,
        callback
    ))
}
