package app.renbetec.ui

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.events.DocumentEvents
import kotlinx.coroutines.CoroutineScope

/**
 * The preview's snackbar host, the scope its messages show in, and the dispatcher that shows them
 * (its last message colours the snackbar: ScreenContent kind 2).
 */
class SnackbarController(val snackbarHostState: SnackbarHostState, val scope: CoroutineScope) {
    val dispatcher = MessageDispatcher().also {
        it.snackbarHostState = snackbarHostState
        it.scope = scope
    }
}

/** Shows each of the view model's messages in the snackbar, worded and tracked by StateMessageAction. */
@Suppress("UNUSED_PARAMETER") // the scope: the controller's own, which its dispatcher shows in
suspend fun collectDocumentEvents(
    scope: CoroutineScope,
    events: DocumentEvents?,
    snackbarController: SnackbarController,
    context: Context,
    analytics: AnalyticsTracker,
) {
    events?.let { startDocumentFlow(it.flow, snackbarController.dispatcher, context, analytics) }
}
