package app.ui3

import androidx.paging.PagingData
import app.common.ScreenMode
import app.ui.filters.FilterState
import pages.PageType
import app.ui.filters.SlotEventHandler
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.PersonItem
import model.UserEntry
import app.filters.model.UserOption

public class UsersDialogComponent(
    componentContext: ComponentContext,
    public val state: StateFlow<FilterState>,
    public val usersList: Flow<PagingData<PersonItem>>,
    public val navigation: SlotEventHandler,
    public val onBack: () -> Unit,
    public val pageType: PageType,
    public val searchUser: StateFlow<String>,
    public val onSearch: (String) -> Unit
) : ComponentContext by componentContext, ActionHandler {

    /** A person picked (DispatchingFunctionAdapter kind 28) goes to the page's slot handler. */
    val onUserSelected: (UserEntry) -> Unit = { navigation(it) }

    /** A person's row in the person list (ScreenContentBuilder kind 2): picks that person as onUserSelected does. */
    fun onUserClick(person: PersonItem) = onUserSelected(UserOption(person.id, person.name))

    /** The search field's text (DispatchingFunctionAdapter kind 27). */
    fun onQueryChanged(query: String) = updateSearch(query)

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

    /** Whether a search is typed (the dialog's message says which). */
    public fun currentMode(): ScreenMode = if (searchUser.value.isEmpty()) ScreenMode.EMPTY else ScreenMode.SEARCH
}
