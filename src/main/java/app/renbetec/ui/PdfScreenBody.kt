package app.renbetec.ui

import analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.v2_2
import functions.Callback
import functions.NoArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import kz.talrolor.impl.domain.DocUiData
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.InnerPadding
import navigation.BottomSheetController
import node.NodeOps
import pager.PageSource
import paging.PageView
import runtime.Composer
import runtime.Updater
import scopes.DocViewModel
import theme.LocalPalette
import theme.Palette
import ui.Alignments
import ui.layout.alignment.EmptyModifier
import ui.ModifierMaterializer
import widgets.Delayer
import widgets.TabStrip

class PdfScreenBody(
    val pageSource: PageSource,
    val pages: List<Any?>,
    val viewModel: DocViewModel,
    val layout: ScreenState,
    val onRetry: Callback,
    val document: DocUiData,
    val uiState: AnalyticsTracker,
    val router: BottomSheetController,
    val snackbarHost: Delayer,
    val onPageSelected: Callback,
    val onBack: NoArgFunction,
    val onZoomIn: Callback,
    val onZoomOut: Callback,
    val onShare: Callback,
    val onPageChanged: Callback,
    val onSearch: Callback,
    val onTitleClick: TwoArgFunction,
    val onMenu: Callback,
) : ThreeArgFunction<InnerPadding, Composer, Int> {

    override fun invoke(innerPadding: InnerPadding, composer: Composer, changed: Int) {
        val padding = innerPadding
        val currentComposer = composer
        var i = changed
        // Bits 1-2 describe padding; when the caller left them 0, compare here: 4 means changed, 2
        // means same.
        if ((changed and 6) == 0) {
            i = changed or if (currentComposer.changed(padding)) 4 else 2
        }
        // Skip only when padding is reported unchanged (bits 1 and 4 set, bit 0 clear) and the
        // composer allows skipping.
        if ((i and 19) == 18 && currentComposer.isSkipping()) {
            currentComposer.skipToGroupEnd()
        } else {
            // Column holding the tab strip above the pager
            val columnModifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier, padding)
            val measurePolicy = ColumnLayout.policy(Arrangements.start, Alignments.columnAlignment, currentComposer, 0)
            val keyHash = currentComposer.compoundKeyHash
            val locals = currentComposer.currentLocals()
            val materialized = ModifierMaterializer.materialize(currentComposer, columnModifier)
            val factory = NodeOps.create
            // The column node must be open before TabStrip and PageView are drawn so both become
            // its children, tabs first.
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(factory)
            } else {
                currentComposer.useNode()
            }
            Updater.set(NodeOps.setMeasurePolicy, currentComposer, measurePolicy)
            Updater.set(NodeOps.setLocals, currentComposer, locals)
            val setKeyHash = NodeOps.setKeyHash
            // Write the key hash only when the node is new or the stored value differs.
            if (currentComposer.inserting || currentComposer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, currentComposer, keyHash, setKeyHash)
            }
            Updater.set(NodeOps.setModifier, currentComposer, materialized)
            // The pager's current page is read during composition, so the selected tab follows
            // page changes.
            TabStrip.draw(
                pageSource.currentPage(),
                null,
                (currentComposer.consume(LocalPalette.KEY) as Palette).tabBackground,
                0L,
                ComposableLambdas.remember(-1239475270, TabIndicator(pageSource, 0), currentComposer),
                null,
                ComposableLambdas.remember(623955386, PageTabs(pages, pageSource, viewModel, 0), currentComposer),
                currentComposer,
                1597440
            )
            // The page content lambda is remembered under a fixed key, so its instance is kept
            // across recompositions of this column.
            PageView.draw(
                pageSource,
                androidx.compose.foundation.layout.c_2.c(EmptyModifier, 1.0f),
                null,
                null,
                0,
                0.0f,
                Alignments.pageAlignment,
                null,
                false,
                false,
                null,
                null,
                null,
                ComposableLambdas.remember(
                    -1556675004,
                    PagerPageContent(
                        layout,
                        onRetry,
                        document,
                        uiState,
                        viewModel,
                        router,
                        snackbarHost,
                        onPageSelected,
                        onBack,
                        onZoomIn,
                        onZoomOut,
                        onShare,
                        onPageChanged,
                        onSearch,
                        onTitleClick,
                        onMenu
                    ),
                    currentComposer
                ),
                currentComposer,
                1572912,
                3072,
                8124
            )
            // Closes the column node opened by startReusableNode; without it later siblings would
            // be placed inside the column.
            currentComposer.end(true)
        }
    }
}
