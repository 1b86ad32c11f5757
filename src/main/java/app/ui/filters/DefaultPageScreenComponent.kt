@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.filters

import app.bootstrap.DispatchingFunctionAdapter
import app.common.ScreenParams
import app.documents.repository.DocumentRepository
import app.documentview.FolderViewModel
import app.navigation.ConfigTransformer
import app.page.UserSearchBlock
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import pages.PageType
import kotlin.reflect.typeOf

/** Page screen component that owns the page store and the filter, status, date, user and sorting dialog slots. */
class DefaultPageScreenComponent(
    val componentContext: ComponentContext,
    val pageType: PageType,
    val screenParams: ScreenParams,
    folderId: String,
) : ComponentContext,
    KoinComponent {

    val store: FolderViewModel

    /**
     * The store is kept in the instance keeper under its type, so a recreated component reuses it.
     * When a store already exists, the page type and folderId passed to this constructor are not
     * used for it.
     */
    init {
        val instanceKeeper = componentContext.instanceKeeper
        val storeKey = typeOf<FolderViewModel>()
        var instance = instanceKeeper.get(storeKey)
        // Both repositories are looked up only when no store is kept yet.
        if (instance == null) {
            val koinScope = KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
            val pageRepository = koinScope.get<DocumentRepository>(DocumentRepository::class, null, null)
            val usersRepository = KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
                .get<DocumentRepository>(DocumentRepository::class, null, null)
            val newStore = FolderViewModel(pageRepository, pageType, usersRepository, folderId)
            instanceKeeper.put(storeKey, newStore)
            instance = newStore
        }
        store = instance as FolderViewModel
    }

    val filterNavigation = SlotNavigation<DialogConfig>()
    /**
     * Each slot needs a key that is unique within this component. The factory kind must match the
     * slot, because kind 0 builds FiltersDialogComponent.
     */
    val filterSlot = childSlot(
        filterNavigation,
        DialogConfig.Companion.serializer(),
        key = "FilterSlot",
        childFactory = SlotComponentFactory(this, 0),
    )
    val statusNavigation = SlotNavigation<DialogConfig>()
    val statusSlot = childSlot(
        statusNavigation,
        DialogConfig.Companion.serializer(),
        key = "StatusSlot",
        childFactory = SlotComponentFactory(this, 1),
    )
    val dateNavigation = SlotNavigation<DialogConfig>()
    val dateSlot = childSlot(
        dateNavigation,
        DialogConfig.Companion.serializer(),
        key = "DateSlot",
        childFactory = SlotComponentFactory(this, 2),
    )
    val userNavigation = SlotNavigation<DialogConfig>()
    val userSlot = childSlot(
        userNavigation,
        DialogConfig.Companion.serializer(),
        key = "UserSlot",
        childFactory = SlotComponentFactory(this, 3),
    )
    val sortingNavigation = SlotNavigation<DialogConfig>()
    val sortingSlot = childSlot(
        sortingNavigation,
        DialogConfig.Companion.serializer(),
        key = "SortingSlot",
        childFactory = SlotComponentFactory(this, 4),
    )
    /**
     * These come after the init block because they read store.
     */
    val chipsState = store.list
    val events = store.filterFlow
    val contentState = store.itemsFlow
    val screenState = store.list

    override val lifecycle: Lifecycle get() {
        return componentContext.lifecycle
    }

    override val backHandler: BackHandler get() {
        return componentContext.backHandler
    }

    override val instanceKeeper: InstanceKeeper get() {
        return componentContext.instanceKeeper
    }

    override val componentContextFactory: ComponentContextFactory<ComponentContext> get() {
        return componentContext.componentContextFactory
    }

    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    override val stateKeeper: StateKeeper get() {
        return componentContext.stateKeeper
    }

    fun setSearchQuery(value: String) {
        val store = this.store
        // Both searchQuery and the query in filterParams change for every value, whatever its
        // length.
        do {
            val searchQuery = store.filter
            val current = searchQuery.value
        } while (!searchQuery.compareAndSet(current, value))
        do {
            val filterParams = store.header
            val current = filterParams.value
        } while (!filterParams.compareAndSet(current, current.copy(searchField = value)))
        // The previous search job, if any, is cancelled before a new one may start. With one or two
        // characters, no new user search starts.
        store.observeJob?.cancel(null)
        // The user search restarts once the query has at least three characters or was cleared.
        if (store.filter.value.length >= 3 || store.filter.value.length == 0) {
            val searchBlock = UserSearchBlock(store, null)
            store.observeJob = store.viewModelScope.launch(block = searchBlock)
        }
    }

    /** A document row's click: its preview opens. */
    fun onDocumentClick(documentId: String) {
        screenParams.onDocumentClick(documentId)
    }

    /** A filter chip's removal (a model.FilterChoice): DispatchingFunctionAdapter kind 21 clears its filter and asks the list again. */
    fun onRemoveFilter(filter: Any) {
        DispatchingFunctionAdapter(1, this, DefaultPageScreenComponent::class.java, "onRemoveFilter", "onRemoveFilter(Ljava/lang/Object;)V", 0, 21).invoke(filter)
    }

    fun showFilterDialog() {
        val config = FiltersDialogConfig
        val transformer = ConfigTransformer(config, 12)
        val onComplete = NavigationCallback(8)
        filterNavigation.navigate(transformer, onComplete)
    }

    fun showSortingDialog() {
        val config = SortingDialogConfig
        val transformer = ConfigTransformer(config, 13)
        val onComplete = NavigationCallback(9)
        sortingNavigation.navigate(transformer, onComplete)
    }
}
