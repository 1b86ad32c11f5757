@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.renbetec.ui

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as InnerPadding
import androidx.compose.foundation.pager.PagerState as PageSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import app.component.BottomSheetController
import com.google.android.gms.internal.measurement.v2_2
import kotlinx.coroutines.CoroutineScope as DocViewModel
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData
import theme.LocalPalette
import theme.Palette
import widgets.TabStrip

class PdfScreenBody(
    val pageSource: PageSource,
    val pages: List<Any?>,
    val viewModel: DocViewModel,
    val layout: State,
    val onRetry: (String) -> Unit,
    val document: DocUiData,
    val uiState: AnalyticsTracker,
    val router: BottomSheetController,
    val snackbarHost: ModalBottomSheetState,
    val onPageSelected: (PdfFile) -> Unit,
    val onBack: () -> Unit,
    val onZoomIn: (String) -> Unit,
    val onZoomOut: (DocumentStage) -> Unit,
    val onShare: (String) -> Unit,
    val onPageChanged: (String) -> Unit,
    val onSearch: (String) -> Unit,
    val onTitleClick: (String, String) -> Unit,
    val onMenu: (String) -> Unit,
) : (InnerPadding, Composer, Int) -> Unit {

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
        if ((i and 19) == 18 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            // Column holding the tab strip above the pager
            val columnModifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier, padding)
            val measurePolicy = y.w_2.a(Arrangement.Top, Alignment.Start, currentComposer, 0)
            val keyHash = currentComposer.compoundKeyHash
            val locals = currentComposer.currentCompositionLocalMap
            val materialized = i0.a_2.d(currentComposer, columnModifier)
            val factory = H0.j_2.b
            // The column node must be open before TabStrip and PageView are drawn so both become
            // its children, tabs first.
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(factory)
            } else {
                currentComposer.useNode()
            }
            W.d_2.T(H0.j_2.f, currentComposer, measurePolicy)
            W.d_2.T(H0.j_2.e, currentComposer, locals)
            val setKeyHash = H0.j_2.g
            // Write the key hash only when the node is new or the stored value differs.
            if (currentComposer.inserting || currentComposer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, currentComposer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, currentComposer, materialized)
            // The pager's current page is read during composition, so the selected tab follows
            // page changes.
            TabStrip.draw(
                pageSource.currentPage,
                null,
                (currentComposer.consume(LocalPalette.KEY) as Palette).tabBackground,
                0L,
                e0.c_2.c(-1239475270, TabIndicatorContent(pageSource, 0), currentComposer),
                null,
                e0.c_2.c(623955386, ItemListContent(pages, pageSource, viewModel, 0), currentComposer),
                currentComposer,
                1597440
            )
            // The page content lambda is remembered under a fixed key, so its instance is kept
            // across recompositions of this column.
            g5.n_2.c(
                pageSource,
                androidx.compose.foundation.layout.c_2.c(EmptyModifier, 1.0f),
                null,
                null,
                0,
                0.0f,
                Alignment.Top,
                null,
                false,
                false,
                null,
                null,
                null,
                e0.c_2.c(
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
            currentComposer.endNode()
        }
    }
}
