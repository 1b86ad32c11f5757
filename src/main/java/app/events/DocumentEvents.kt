package app.events

import app.renbetec.ui.UiError
import kotlinx.coroutines.flow.SharedFlow

/** The preview's one-off messages (the view model's shared state), as the screen collects them. */
class DocumentEvents(val flow: SharedFlow<UiError>)
