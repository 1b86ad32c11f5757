/*
 * Holds what the filters dialog needs: its filter state, slot navigation handler and service
 * factory, with lifecycle delegated to componentContext; triggerAction runs the onAction callback.
 */
package app.ui3

import app.bootstrap.ServiceFactory
import app.ui.filters.FilterState
import app.ui.filters.SlotEventHandler
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

public class FiltersDialogComponent(
    componentContext: ComponentContext,
    public val state: StateFlow<FilterState>,
    public val onAction: () -> Unit,
    public val navigation: SlotEventHandler,
    public val stateKeeperHolder: ServiceFactory
) : ComponentContext by componentContext, ActionHandler {

    public override fun triggerAction() {
        this.onAction.invoke()
    }
}
