/*
 * Lays out the search screen: SearchScreen emits one box node and calls SearchScreenContent inside
 * it. SearchScreenContent builds a column of a search field, a tab row and a pager over the
 * current ColorScheme background. The pager page currently shown picks one of the component's
 * three list pages; that page's store filter feeds the search field and its setSearchQuery takes
 * edits. Pages are drawn by SearchPagerContent with kind 0, and the tab row receives lambdas built
 * from TabIndicatorContent and SearchTabsContent. Both functions compute a dirty mask, skip when
 * allowed, and register a SearchScreenRestartLambda when the composer returns a restart scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search

import H0.j_2
import T.l3_2
import W.v_2
import Z9.t_2
import com.google.android.gms.internal.measurement.v2_2
import kotlin.NoWhenBranchMatchedException
import p0.K_2
import y.m_2
import y.q_2
import y.w_2
import y5.u0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.bootstrap.DispatchLambda
import app.renbetec.ui.TabIndicatorContent
import B.j

/**
 * Read by SearchPagerContent kind 0 for its divider.
 */
@JvmField
val DividerColor = K_2.d(4293191143L)

@JvmField
val SecondaryColor = K_2.d(4287008407L)

/**
 * The caller's changed flags, not the computed dirty mask, are what the restart lambda stores, so
 * a restart begins from the same inputs the caller gave.
 */
fun SearchScreen(component: SearchTabsComponent, composer: Composer, changed: Int) {
    composer.startRestartGroup(124830999)
    // When bits 1 to 2 of changed are 0, 4 is set if composer.changed reports a change and 2 otherwise.
    // For example, changed 0 with an unchanged component gives dirty 2.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(component)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when the low two bits of dirty are exactly 2 and composer.skipping is
    // true.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Box wrapping the screen content
        val modifier = Modifier
        val measurePolicy = q_2.e(i0.b_2.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = i0.a_2.d(composer, modifier)
        val constructor = j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        W.d_2.T(j_2.f, composer, measurePolicy)
        W.d_2.T(j_2.e, composer, localMap)
        val setCompositeKeyHash = j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        W.d_2.T(j_2.d, composer, materialized)
        // dirty and 0xe forwards the 2 or 4 worked out here, so SearchScreenContent finds bits 1
        // to 2 non-zero and makes no composer.changed call of its own; for example, dirty 2
        // arrives as 2 and lets that body skip too.
        SearchScreenContent(component, composer, dirty and 0xe)
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The lambda gets the original changed and 0, where SearchScreenContent passes 1; when
        // endRestartGroup returns null, nothing is registered.
        restartScope.updateScope(SearchScreenRestartLambda(component, changed, 0))
    }
}

fun SearchScreenContent(component: SearchTabsComponent, composer: Composer, changed: Int) {
    composer.startRestartGroup(1548150267)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(component)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val tabsState = u0_2.s(component.tabs(), composer)
        composer.startReplaceGroup(1120333398)
        val tabsChanged = composer.changed(tabsState)
        var pageCount = composer.rememberedValue()
        val empty = Composer.Empty
        if (tabsChanged || pageCount === empty) {
            // The page-count lambda captures tabsState and is rebuilt only on first composition or
            // when composer.changed reports that tabsState changed.
            pageCount = PageCountLambda(tabsState, 7)
            composer.updateRememberedValue(pageCount)
        }
        composer.endReplaceGroup()
        val pagerState = B.P.b(pageCount as () -> Int, composer)
        var scopeHolder = composer.rememberedValue()
        // No changed check guards this slot, so the coroutine scope is created once on first
        // composition and reused on every later pass, even if component changes.
        if (scopeHolder === empty) {
            val coroutineScope = W.d_2.y(composer)
            val holder = v_2(coroutineScope)
            composer.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as v_2).a
        // The current pager page must index into the tab list of tabsState. Its page ordinal picks the
        // list page whose store's filter supplies the search text. Ordinals above 2 throw.
        val ordinal = (tabsState.value as SearchTabs).tabs[pagerState.j()].page.ordinal
        val listViewModel = when (ordinal) {
            0 -> component.firstPage
            1 -> component.secondPage
            2 -> component.thirdPage
            else -> throw NoWhenBranchMatchedException()
        }
        // listViewModel is resolved again on each pass, so after the page changes, the
        // store.filter of the new page is what reaches u0_2.s.
        val searchState = u0_2.s(listViewModel.store.filter, composer)
        val modifier = Modifier
        val colorScheme = T.c0_2.a
        val background = modifier.background((composer.consume(colorScheme) as ColorScheme).background, RectangleShape)
        // Column with the search field, the tab row and the pager
        val measurePolicy = w_2.a(m_2.c, i0.b_2.m, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = i0.a_2.d(composer, background)
        val constructor = j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        W.d_2.T(j_2.f, composer, measurePolicy)
        W.d_2.T(j_2.e, composer, localMap)
        val setCompositeKeyHash = j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        W.d_2.T(j_2.d, composer, materialized)
        val searchModifier = androidx.compose.foundation.layout.c_2.c(
            modifier.padding(16.dp),
            1.0f,
        )
        val query = searchState.value as String
        composer.startReplaceGroup(564212551)
        val searchChanged = composer.changed(listViewModel)
        var onQueryChange = composer.rememberedValue()
        if (searchChanged || onQueryChange === empty) {
            // The bound setSearchQuery is rebuilt whenever listViewModel changes, so edits go to
            // the list page chosen on that pass and not to one cached earlier.
            onQueryChange = listViewModel::setSearchQuery
            composer.updateRememberedValue(onQueryChange)
        }
        composer.endReplaceGroup()
        t_2.a(query, onQueryChange as (String) -> Unit, searchModifier, null, composer, 384, 8)
        // Color.value is a ULong; toLong keeps its bits, so the same packed color reaches l3_2.a
        // as a Long.
        val tabRowColor = (composer.consume(colorScheme) as ColorScheme).background.value.toLong()
        l3_2.a(
            pagerState.j(),
            null,
            tabRowColor,
            0L,
            e0.c_2.c(189739437, TabIndicatorContent(pagerState, 1), composer),
            SearchScreenSingletons.divider,
            e0.c_2.c(-1115603027, SearchTabsContent(tabsState, pagerState, coroutineScope, 0), composer),
            composer,
            1794048,
        )
        composer.startReplaceGroup(564273304)
        // True when bits 1 to 3 of dirty equal 4, which happens when composer.changed reported component
        // changed or the caller passed 4.
        val componentChanged = (dirty and 0xe) == 4
        var pageKey = composer.rememberedValue()
        if (componentChanged || pageKey === empty) {
            // Unlike the callbacks above, this one is keyed on dirty instead of a fresh
            // composer.changed call, so the bits forwarded by SearchScreen decide when it is
            // rebuilt.
            pageKey = DispatchLambda(component, 15)
            composer.updateRememberedValue(pageKey)
        }
        composer.endReplaceGroup()
        // SearchPagerContent is built with component as viewModel and tabsState as itemsState, the
        // types its kind 0 branch casts them to.
        g5.n_2.c(
            pagerState, null, null, null, 0, 0.0f, null, null, false, false, pageKey as DispatchLambda, null, null,
            e0.c_2.c(-616716317, SearchPagerContent(component, 0, tabsState), composer), composer, 0, 3072, 7166,
        )
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SearchScreenRestartLambda(component, changed, 1))
    }
}
