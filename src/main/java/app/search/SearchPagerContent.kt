/*
 * Renders one pager page, or one list item, of four kinds picked by kind, against the Composer
 * passed as the third argument. Kinds 0 and 1 map the page's search tab to one of three list view
 * models of a SearchTabsComponent. They draw whichever of its five dialog slots holds an instance,
 * then emit one layout node with a bar wired to its filter and sorting callbacks, a divider and
 * its list. Kind 2 draws one DocumentItem from LazyPagingItems, and any other kind draws the new
 * or read notifications of a NotificationComponent tab. Callbacks are cached in remembered slots
 * and rebuilt only when their source object changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search

import T.C1_2
import com.google.android.gms.internal.measurement.v2_2
import kotlin.NoWhenBranchMatchedException
import app.ui.filters.DefaultPageScreenComponent
import app.ui3.x_2
import y.m_2
import y.w_2
import y5.u0_2
import app.documents.model.DocumentItem
import app.ui.dialogs.DateDialogComponent
import app.ui3.StatusDialogComponent
import app.ui3.SortingDialogComponent
import app.ui3.FiltersDialogComponent
import app.ui3.UsersDialogComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.arkivanov.decompose.router.slot.ChildSlot
import androidx.compose.runtime.snapshots.SnapshotStateList

// Content of a single pager page; kind selects which screen the page belongs to.
class SearchPagerContent(
    val viewModel: Any?,
    val kind: Int,
    val itemsState: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The roles of the two stored objects depend on kind. For kinds 0 and 1, viewModel is a
     * SearchTabsComponent and itemsState a State holding SearchTabs. For kind 2, viewModel is
     * LazyPagingItems and itemsState a DefaultPageScreenComponent. Otherwise viewModel is a
     * NotificationComponent and itemsState a State holding NotificationState. pageArg is a page or
     * item index and must be a Number. receiver is read only by the notification kind, as a
     * PagerScope, and flagsArg only by kind 2 and that kind. A mismatched object throws
     * ClassCastException at its cast.
     */
    override fun invoke(
        receiver: Any?,
        pageArg: Any?,
        composerArg: Any?,
        flagsArg: Any?,
    ): Any? {
        // Only 0, 1 and 2 are tested; every other value, negative ones included, falls to the
        // notification branch rather than failing.
        when (kind) {
            0 -> {
                val page = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                // page must be a valid index into the tab list. Its tab's page ordinal picks the list
                // view model, and any ordinal above 2 throws NoWhenBranchMatchedException.
                val ordinal = ((itemsState as State<*>).value as SearchTabs).tabs[page].page.ordinal
                val component = viewModel as SearchTabsComponent
                // For example, a tab whose page ordinal is 1 resolves to component.secondPage, and
                // that one object supplies both the dialog slots and the list drawn below.
                val listViewModel = when (ordinal) {
                    0 -> component.firstPage
                    1 -> component.secondPage
                    2 -> component.thirdPage
                    else -> throw NoWhenBranchMatchedException()
                }
                // All five dialog fields are read through Q7.a_2.I on every pass, in this order. A
                // dialog is drawn only when its slot's child?.instance is non-null.
                val firstDialogState = Q7.a_2.I(listViewModel.filterSlot, composer)
                val secondDialogState = Q7.a_2.I(listViewModel.statusSlot, composer)
                val thirdDialogState = Q7.a_2.I(listViewModel.dateSlot, composer)
                val fourthDialogState = Q7.a_2.I(listViewModel.userSlot, composer)
                val fifthDialogState = Q7.a_2.I(listViewModel.sortingSlot, composer)
                // The cast uses as, not as?, so a null child gives null but a non-null instance of
                // another type throws ClassCastException; the other four dialogs follow the same
                // rule.
                val firstDialog = (firstDialogState.value as ChildSlot<*, *>).child?.instance as FiltersDialogComponent?
                composer.startReplaceGroup(-1222450075)
                // Each optional dialog sits between a composer.startReplaceGroup call with its own key and
                // composer.endReplaceGroup(). The pair runs whether or not the dialog is drawn.
                if (firstDialog != null) {
                    z0.c_2.c(firstDialog, null, null, composer, 0)
                }
                // Keeping the group even when it is empty means the slot layout after it is the
                // same whether or not the dialog shows, so the later dialog groups and the node
                // below keep matching their stored slots.
                composer.endReplaceGroup()
                val secondDialog = (secondDialogState.value as ChildSlot<*, *>).child?.instance as StatusDialogComponent?
                composer.startReplaceGroup(-1222447579)
                if (secondDialog != null) {
                    N6.l_2.d(secondDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val thirdDialog = (thirdDialogState.value as ChildSlot<*, *>).child?.instance as DateDialogComponent?
                composer.startReplaceGroup(-1222445149)
                if (thirdDialog != null) {
                    u0_2.b(thirdDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val fourthDialog = (fourthDialogState.value as ChildSlot<*, *>).child?.instance as UsersDialogComponent?
                composer.startReplaceGroup(-1222442781)
                if (fourthDialog != null) {
                    x_2.b(fourthDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val fifthDialog = (fifthDialogState.value as ChildSlot<*, *>).child?.instance as SortingDialogComponent?
                composer.startReplaceGroup(-1222440314)
                if (fifthDialog != null) {
                    J2.c_2.e(fifthDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                // Column with the filter/sort bar, a divider and the document list
                val modifier = Modifier
                val measurePolicy = w_2.a(m_2.c, i0.b_2.m, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = i0.a_2.d(composer, modifier)
                val constructor = H0.j_2.b
                // Everything emitted until composer.endNode at the end of this branch becomes a
                // child of this node, so the bar, divider and list lie inside it while the
                // dialogs, emitted earlier, do not.
                composer.startReusableNode()
                // composer.inserting selects composer.createNode(constructor) or composer.useNode(). The key hash is
                // written when inserting is set or when the value read back differs from compositeKeyHash.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                W.d_2.T(H0.j_2.f, composer, measurePolicy)
                W.d_2.T(H0.j_2.e, composer, localMap)
                val setCompositeKeyHash = H0.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W.d_2.T(H0.j_2.d, composer, materialized)
                composer.startReplaceGroup(1776266558)
                // A new filter method reference is stored with composer.updateRememberedValue only when composer.changed
                // reports listViewModel changed or the stored value is the empty marker. Otherwise
                // the stored one is reused.
                val filterChanged = composer.changed(listViewModel)
                var onFilter = composer.rememberedValue()
                val empty = Composer.Empty
                // On the first pass rememberedValue returns Composer.Empty, so the reference is
                // always built then; later passes rebuild it only after listViewModel changes, for
                // example when the tab at this page now maps to another page ordinal.
                if (filterChanged || onFilter === empty) {
                    val reference = listViewModel::showFilterDialog
                    composer.updateRememberedValue(reference)
                    onFilter = reference
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1776268703)
                // composer.changed is called again rather than reusing filterChanged because each
                // call compares against, and stores into, its own slot in the current group.
                val sortChanged = composer.changed(listViewModel)
                var onSort = composer.rememberedValue()
                if (sortChanged || onSort === empty) {
                    val reference = listViewModel::showSortingDialog
                    composer.updateRememberedValue(reference)
                    onSort = reference
                }
                composer.endReplaceGroup()
                // Both callbacks are bound references to listViewModel, so a call reaches the list
                // view model this page resolved to on the pass that stored the reference.
                Z9.n_2.a(onFilter as () -> Unit, onSort as () -> Unit, null, composer, 0)
                C1_2.e(null, 0.0f, DividerColor, composer, 384, 3)
                oc.b_2.f(listViewModel, androidx.compose.foundation.layout.c_2.b, null, composer, 48, 4)
                composer.endNode()
            }
            // Same layout as kind 0, under its own group keys. The divider uses eb.e.a instead of
            // DividerColor.
            1 -> {
                // This branch repeats every cast and throw of kind 0, so the same index and
                // ordinal limits apply.
                val page = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                val ordinal = ((itemsState as State<*>).value as SearchTabs).tabs[page].page.ordinal
                val component = viewModel as SearchTabsComponent
                val listViewModel = when (ordinal) {
                    0 -> component.firstPage
                    1 -> component.secondPage
                    2 -> component.thirdPage
                    else -> throw NoWhenBranchMatchedException()
                }
                val firstDialogState = Q7.a_2.I(listViewModel.filterSlot, composer)
                val secondDialogState = Q7.a_2.I(listViewModel.statusSlot, composer)
                val thirdDialogState = Q7.a_2.I(listViewModel.dateSlot, composer)
                val fourthDialogState = Q7.a_2.I(listViewModel.userSlot, composer)
                val fifthDialogState = Q7.a_2.I(listViewModel.sortingSlot, composer)
                val firstDialog = (firstDialogState.value as ChildSlot<*, *>).child?.instance as FiltersDialogComponent?
                composer.startReplaceGroup(-1703005189)
                if (firstDialog != null) {
                    z0.c_2.c(firstDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val secondDialog = (secondDialogState.value as ChildSlot<*, *>).child?.instance as StatusDialogComponent?
                composer.startReplaceGroup(-1703002693)
                if (secondDialog != null) {
                    N6.l_2.d(secondDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val thirdDialog = (thirdDialogState.value as ChildSlot<*, *>).child?.instance as DateDialogComponent?
                composer.startReplaceGroup(-1703000263)
                if (thirdDialog != null) {
                    u0_2.b(thirdDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val fourthDialog = (fourthDialogState.value as ChildSlot<*, *>).child?.instance as UsersDialogComponent?
                composer.startReplaceGroup(-1702997895)
                if (fourthDialog != null) {
                    x_2.b(fourthDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                val fifthDialog = (fifthDialogState.value as ChildSlot<*, *>).child?.instance as SortingDialogComponent?
                composer.startReplaceGroup(-1702995348)
                if (fifthDialog != null) {
                    J2.c_2.e(fifthDialog, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                // Column with the filter/sort bar, a divider and the document list
                val modifier = Modifier
                val measurePolicy = w_2.a(m_2.c, i0.b_2.m, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = i0.a_2.d(composer, modifier)
                val constructor = H0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                W.d_2.T(H0.j_2.f, composer, measurePolicy)
                W.d_2.T(H0.j_2.e, composer, localMap)
                val setCompositeKeyHash = H0.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W.d_2.T(H0.j_2.d, composer, materialized)
                composer.startReplaceGroup(-314314252)
                val filterChanged = composer.changed(listViewModel)
                var onFilter = composer.rememberedValue()
                val empty = Composer.Empty
                if (filterChanged || onFilter === empty) {
                    val reference = listViewModel::showFilterDialog
                    composer.updateRememberedValue(reference)
                    onFilter = reference
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-314312107)
                val sortChanged = composer.changed(listViewModel)
                var onSort = composer.rememberedValue()
                if (sortChanged || onSort === empty) {
                    val reference = listViewModel::showSortingDialog
                    composer.updateRememberedValue(reference)
                    onSort = reference
                }
                composer.endReplaceGroup()
                Z9.n_2.a(onFilter as () -> Unit, onSort as () -> Unit, null, composer, 0)
                C1_2.e(null, 0.0f, eb.e.a, composer, 384, 3)
                oc.b_2.f(listViewModel, androidx.compose.foundation.layout.c_2.b, null, composer, 48, 4)
                composer.endNode()
            }
            2 -> {
                // index is a position in the paging list, not a pager page.
                val index = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // When bits 0x30 of flags are clear, 32 is added if composer.changed(index) is true and
                // 16 if it is false. For example, flags 0 with no change gives dirty 16.
                val dirty = if ((flags and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                // Work is skipped only when composer.skipping is true and dirty has bits 0x80 and 0x10
                // set and bit 0x01 clear, which is 144 under the 0x91 mask. Dirty 16 alone never
                // skips.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    // For example, flags 128 with index unchanged gives dirty 144, so a skipping
                    // composer jumps over the item; if index changed, dirty is 160, which masks to
                    // 128, and the item is drawn again.
                    composer.skipToGroupEnd()
                } else {
                    // LazyPagingItems.get returns null for a placeholder and also records an
                    // access at index, which can lead the paging library to load more items; a
                    // null result draws nothing and opens no group.
                    val document = (viewModel as LazyPagingItems<*>).get(index) as DocumentItem?
                    if (document != null) {
                        composer.startReplaceGroup(512586417)
                        val listViewModel = itemsState as DefaultPageScreenComponent
                        val changed = composer.changed(listViewModel)
                        var onClick = composer.rememberedValue()
                        // The cached reference depends only on listViewModel, so a different
                        // document arriving at the same index reuses it.
                        if (changed || onClick === Composer.Empty) {
                            val reference = listViewModel::onDocumentClick
                            composer.updateRememberedValue(reference)
                            onClick = reference
                        }
                        composer.endReplaceGroup()
                        R2.i.e(document, onClick as (String) -> Unit, null, composer, 0)
                    }
                }
            }
            else -> {
                val scope = receiver as PagerScope
                val page = (pageArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val component = viewModel as NotificationComponent
                // page must index into component.tabs(). The tab's ordinal picks the list: 0 reads
                // the new notifications and 1 the read ones. Anything else throws after an empty T/q pair.
                val tab = component.tabs()[page]
                // The branch follows the tab's ordinal rather than page, so if tabs() lists the
                // ordinal-1 tab first, page 0 draws the read notifications.
                val ordinal = tab.ordinal
                val empty = Composer.Empty
                val state = itemsState as State<*>
                // Ordinal 0 is handled in the else branch; this nested check sends ordinal 1 to
                // the read list and anything else to the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-754253438)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-754234577)
                    val list = (state.value as NotificationState).readNotifications
                    // The list is copied into a new SnapshotStateList. A null list yields an empty one
                    // rather than null.
                    val notifications = if (list != null) {
                        // A new SnapshotStateList is built on every pass, so S2.e.l receives a
                        // fresh list instance each time even when the contents are unchanged.
                        val copy = SnapshotStateList<Any?>()
                        copy.addAll(list)
                        copy
                    } else {
                        SnapshotStateList<Any?>()
                    }
                    val loading = (state.value as NotificationState).isLoading
                    composer.startReplaceGroup(-754226965)
                    // The item handler depends on both component and tab, so a change in either
                    // rebuilds it. Its last NotificationItemHandler argument is 1 here and 0 in the ordinal-0
                    // branch.
                    val itemChanged = composer.changedInstance(component) or composer.changed(tab)
                    var onItem = composer.rememberedValue()
                    // composer.changed(tab) compares by equality while changedInstance(component)
                    // compares by identity; either one reporting true stores a new handler.
                    if (itemChanged || onItem === empty) {
                        onItem = NotificationItemHandler(component, tab, 1)
                        composer.updateRememberedValue(onItem)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-754223409)
                    // Only component is checked here, by instance, so a change of tab keeps the
                    // cached updateNotificationList reference while the item handler above is
                    // rebuilt.
                    val refreshChanged = composer.changedInstance(component)
                    var onRefresh = composer.rememberedValue()
                    if (refreshChanged || onRefresh === empty) {
                        onRefresh = component::updateNotificationList
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    // flags and 0xe forwards only bits 1 to 3 of the caller's flags; for example,
                    // flags 23 becomes 6.
                    S2.e.l(scope, notifications, loading, onItem as NotificationItemHandler, onRefresh as () -> Unit, null, composer, flags and 0xe)
                    // Closes the outer group opened at the start of this branch, after both inner
                    // callback groups have closed.
                    composer.endReplaceGroup()
                } else {
                    // Mirrors the branch above but reads the new notifications and passes 0 to NotificationItemHandler.
                    composer.startReplaceGroup(-754250255)
                    val list = (state.value as NotificationState).newNotifications
                    val notifications = if (list != null) {
                        val copy = SnapshotStateList<Any?>()
                        copy.addAll(list)
                        copy
                    } else {
                        SnapshotStateList<Any?>()
                    }
                    val loading = (state.value as NotificationState).isLoading
                    composer.startReplaceGroup(-754242581)
                    val itemChanged = composer.changedInstance(component) or composer.changed(tab)
                    var onItem = composer.rememberedValue()
                    if (itemChanged || onItem === empty) {
                        onItem = NotificationItemHandler(component, tab, 0)
                        composer.updateRememberedValue(onItem)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-754239025)
                    val refreshChanged = composer.changedInstance(component)
                    var onRefresh = composer.rememberedValue()
                    if (refreshChanged || onRefresh === empty) {
                        onRefresh = component::updateNotificationList
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    S2.e.l(scope, notifications, loading, onItem as NotificationItemHandler, onRefresh as () -> Unit, null, composer, flags and 0xe)
                    composer.endReplaceGroup()
                }
            }
        }
        // Every branch that returns gives Unit, so the result carries no data.
        return Unit
    }
}
