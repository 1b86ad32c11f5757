package app.ui3

import androidx.paging.PagingData
import app.ui.filters.State as FilterState
import pages.PageType
import app.ui.filters.SlotEventHandler
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.PersonItem

public class UsersComponent(
    componentContext: ComponentContext,
    public val state: StateFlow<FilterState>,
    public val usersList: Flow<PagingData<PersonItem>>,
    public val navigation: SlotEventHandler,
    public val onBack: () -> Unit,
    public val pageType: PageType,
    public val searchUser: StateFlow<String>,
    public val onSearch: (String) -> Unit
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
