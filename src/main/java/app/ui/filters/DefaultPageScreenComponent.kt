package app.ui.filters

import app.common.ScreenParams
import app.filters.data.PageRepository
import app.navigation.ConfigTransformer
import app.output.PageListener
import app.page.PageStore
import app.page.UserSearchBlock
import app.users.UsersRepository
import g9.w_2
import kotlin.reflect.typeOf

/** Page screen component that owns the page store and the filter, status, date, user and sorting dialog slots. */
class DefaultPageScreenComponent(
    val componentContext: H2.d_2,
    val listener: PageListener,
    val screenParams: ScreenParams,
    folderId: String,
) : H2.d_2,
    yc.a_2 {

    val store: PageStore

    /**
     * The store is kept in the instance keeper under its type, so a recreated component reuses it.
     * When a store already exists, the listener and folderId passed to this constructor are not
     * used for it.
     */
    init {
        val instanceKeeper = componentContext.c()
        val storeKey = typeOf<PageStore>()
        var instance = instanceKeeper.d(storeKey)
        // Both repositories are looked up only when no store is kept yet.
        if (instance == null) {
            val koinScope = (android.support.v4.media.session.a_2.A().b as Hc.a_2).b as Ic.a_2
            val pageRepository = koinScope.a(null, PageRepository::class) as PageRepository
            val usersRepository = ((android.support.v4.media.session.a_2.A().b as Hc.a_2).b as Ic.a_2)
                .a(null, UsersRepository::class) as UsersRepository
            val newStore = PageStore(pageRepository, listener, usersRepository, folderId)
            instanceKeeper.p(storeKey, newStore)
            instance = newStore
        }
        store = instance as PageStore
    }

    val filterNavigation = R2.f_2<DialogConfig>()
    /**
     * Each slot needs a key that is unique within this component. The factory kind must match the
     * slot, because kind 0 builds FiltersDialogComponent.
     */
    val filterSlot = z0.c_2.n(
        this,
        filterNavigation,
        DialogConfig.Companion.serializer(),
        "FilterSlot",
        SlotComponentFactory(this, 0),
    )
    val statusNavigation = R2.f_2<DialogConfig>()
    val statusSlot = z0.c_2.n(
        this,
        statusNavigation,
        DialogConfig.Companion.serializer(),
        "StatusSlot",
        SlotComponentFactory(this, 1),
    )
    val dateNavigation = R2.f_2<DialogConfig>()
    val dateSlot = z0.c_2.n(
        this,
        dateNavigation,
        DialogConfig.Companion.serializer(),
        "DateSlot",
        SlotComponentFactory(this, 2),
    )
    val userNavigation = R2.f_2<DialogConfig>()
    val userSlot = z0.c_2.n(
        this,
        userNavigation,
        DialogConfig.Companion.serializer(),
        "UserSlot",
        SlotComponentFactory(this, 3),
    )
    val sortingNavigation = R2.f_2<DialogConfig>()
    val sortingSlot = z0.c_2.n(
        this,
        sortingNavigation,
        DialogConfig.Companion.serializer(),
        "SortingSlot",
        SlotComponentFactory(this, 4),
    )
    /**
     * These come after the init block because they read store.
     */
    val chipsState = store.chipsState
    val events = store.events
    val contentState = store.contentState
    val screenState = store.screenState

    override fun a(): X2.d_2 {
        return componentContext.a()
    }

    override fun b(): V2.d_2 {
        return componentContext.b()
    }

    override fun c(): C1.g {
        return componentContext.c()
    }

    override fun d(): H2.e {
        return componentContext.d()
    }

    override fun e(): u5.c_2 {
        return android.support.v4.media.session.a_2.A()
    }

    override fun f(): com.arkivanov.essenty.statekeeper.h_2 {
        return componentContext.f()
    }

    fun setSearchQuery(value: String) {
        val store = this.store
        // Both searchQuery and the query in filterParams change for every value, whatever its
        // length.
        do {
            val searchQuery = store.searchQuery
            val current = searchQuery.value
        } while (!searchQuery.i(current, value))
        do {
            val filterParams = store.filterParams
            val current = filterParams.value
        } while (!filterParams.i(current, current.copy(query = value)))
        // The previous searchJob, if any, gets b(null) before a new one may start. With one or two
        // characters, no new user search starts.
        store.searchJob?.b(null)
        // The user search restarts once the query has at least three characters or was cleared.
        if (store.searchQuery.value.length >= 3 || store.searchQuery.value.length == 0) {
            val searchBlock = UserSearchBlock(store, null)
            store.searchJob = w_2.t(store.scope, null, null, searchBlock, 3)
        }
    }

    fun showFilterDialog() {
        val config = FiltersDialogConfig
        val transformer = ConfigTransformer(config, 12)
        val onComplete = NavigationCallback(8)
        filterNavigation.b(transformer, onComplete)
    }

    fun showSortingDialog() {
        val config = SortingDialogConfig
        val transformer = ConfigTransformer(config, 13)
        val onComplete = NavigationCallback(9)
        sortingNavigation.b(transformer, onComplete)
    }
}
