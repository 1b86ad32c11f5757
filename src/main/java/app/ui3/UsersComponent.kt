package app.ui3

import app.bootstrap.DispatchingFunctionAdapter
import app.pages.PageType
import app.ui.filters.SlotEventHandler
import com.arkivanov.decompose.ComponentContext
import j9.O

public class UsersComponent(
    componentContext: ComponentContext,
    public val state: O,
    public val usersList: O,
    public val navigation: SlotEventHandler,
    public val onBack: () -> Unit,
    public val pageType: PageType,
    public val searchUser: O,
    public val onSearch: DispatchingFunctionAdapter
) : ComponentContext by componentContext, ActionHandler {

    /**
     * The shared action means going back for this component.
     */
    public override fun triggerAction() {
        this.onBack.invoke()
    }

    /**
     * Each search text change goes straight to onSearch, with no trimming or debouncing here.
     */
    public fun updateSearch(value: String) {
        this.onSearch.invoke(value)
    }
}
