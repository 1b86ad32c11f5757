package app.ui3

import app.ui.filters.SlotEventHandler
import app.documents.model.DocumentStatusItem
import kotlinx.coroutines.flow.StateFlow
import model.PickedEntry

/**
 * Unlike the other components, this has no ComponentContext, and its shared action simply
 * dismisses.
 */
public class StatusDialogComponent(
    public val navigation: SlotEventHandler,
    public val onDismiss: () -> Unit,
    public val statusList: StateFlow<List<DocumentStatusItem>>
) : ActionHandler {

    /** A status picked in the list (DispatchingFunctionAdapter kind 26) goes to the page's slot handler. */
    val onPicked: (PickedEntry) -> Unit = { navigation(it) }

    public override fun triggerAction() {
        this.onDismiss.invoke()
    }
}
