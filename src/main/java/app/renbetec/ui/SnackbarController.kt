package app.renbetec.ui

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.events.DocumentEvents
import kotlinx.coroutines.CoroutineScope

/** The preview's snackbar host and the scope its messages show in. */
class SnackbarController(val snackbarHostState: SnackbarHostState, val scope: CoroutineScope)

/** Shows each of the view model's messages in the snackbar, worded and tracked by StateMessageAction. */
suspend fun collectDocumentEvents(
    scope: CoroutineScope,
    events: DocumentEvents?,
    snackbarController: SnackbarController,
    context: Context,
    analytics: AnalyticsTracker,
) {
    val dispatcher = PdfActionDispatcher()
    dispatcher.repository = snackbarController.snackbarHostState
    dispatcher.scope = scope
    val messages = StateMessageAction(dispatcher, context, analytics)
    events?.flow?.collect { messages.invoke(it) }
}
