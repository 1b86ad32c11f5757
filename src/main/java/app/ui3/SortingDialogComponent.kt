package app.ui3

import app.model.SortOptions
import app.ui.filters.SlotEventHandler
import com.arkivanov.decompose.ComponentContext
import model.PickedOption

public class SortingDialogComponent(
    componentContext: ComponentContext,
    public val navigation: SlotEventHandler,
    public val onAction: () -> Unit
) : ComponentContext by componentContext, ActionHandler {

    /**
     * Captured once at construction, so a later reassignment of SortOptions.items is not picked
     * up here.
     */
    public val items: List<Any?> = SortOptions.items

    /** A sort order picked in the sorting sheet (DispatchingFunctionAdapter kind 25) goes to the page's slot handler. */
    val onPicked: (PickedOption) -> Unit = { navigation(it) }

    public override fun triggerAction() {
        this.onAction.invoke()
    }
}
