/*
 * Lays out the document screen body as a column with a tab strip on top and a pager below, both
 * driven by one PagerState. The tab strip reads the pager's current page and gets an indicator and
 * an item list built from that same state, the page list and the coroutine scope. Each page is
 * rendered by a PagerPageContent. It receives the screen state, document data, analytics tracker,
 * bottom sheet controller and sheet state, plus all user callbacks unchanged, so actions raised
 * inside a page reach the owner of this object directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.renbetec.ui

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.component.BottomSheetController
import com.google.android.gms.internal.measurement.v2_2
import kotlinx.coroutines.CoroutineScope
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData
import theme.LocalPalette
import theme.Palette
import widgets.TabStrip

/**
 * Only stores its inputs. Nothing is read until invoke runs, and every invocation that is not
 * skipped builds new content wrappers from them.
 */
class PdfScreenBody(
    val pagerState: PagerState,
    val pages: List<Any?>,
    val scope: CoroutineScope,
    val state: State,
    val onRefresh: (String) -> Unit,
    val document: DocUiData,
    val analytics: AnalyticsTracker,
    val sheetController: BottomSheetController,
    val sheetState: ModalBottomSheetState,
    val onPdfFileClick: (PdfFile) -> Unit,
    val doAction: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onDeleteEmail: (DocumentStage) -> Unit,
    val onNotifyPartner: (String) -> Unit,
    val onFileClick: (String) -> Unit,
    val onSendCommentMessageClick: (String) -> Unit,
    val onChangeMessageClick: (String, String) -> Unit,
    val onDeleteMessageClick: (String) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Compares innerPadding only when the caller left its slot unset: 4 marks it changed, 2
        // unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // With changed 16 and equal padding, dirty becomes 18 and the whole column is skipped
        // while the composer allows it. Dirty values of 2 or 20 recompose.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the tab strip above the pager
            val columnModifier = androidx.compose.foundation.layout.a_2.h(Modifier, innerPadding)
            val measurePolicy = y.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = i0.a_2.d(composer, columnModifier)
            val factory = H0.j_2.b
            composer.startReusableNode()
            // A new column node is created on first insertion and reused afterwards.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            W.d_2.T(H0.j_2.f, composer, measurePolicy)
            W.d_2.T(H0.j_2.e, composer, locals)
            val setKeyHash = H0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                v2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            W.d_2.T(H0.j_2.d, composer, materialized)
            // Its first argument is the pager's current page, read again each time this content
            // recomposes.
            TabStrip.draw(
                pagerState.currentPage,
                null,
                (composer.consume(LocalPalette.KEY) as Palette).tabBackground,
                0L,
                e0.c_2.c(-1239475270, TabIndicatorContent(pagerState, 0), composer),
                null,
                e0.c_2.c(623955386, ItemListContent(pages, pagerState, scope, 0), composer),
                composer,
                1597440
            )
            // Gets the same pagerState as the tab strip, so both share one page index. Its page
            // content is a PagerPageContent that carries every callback held by this class.
            g5.n_2.c(
                pagerState,
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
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
                        state,
                        onRefresh,
                        document,
                        analytics,
                        scope,
                        sheetController,
                        sheetState,
                        onPdfFileClick,
                        doAction,
                        onEmailChange,
                        onDeleteEmail,
                        onNotifyPartner,
                        onFileClick,
                        onSendCommentMessageClick,
                        onChangeMessageClick,
                        onDeleteMessageClick
                    ),
                    composer
                ),
                composer,
                1572912,
                3072,
                8124
            )
            // Closes the column node opened above; the tab strip and the pager must be emitted
            // between its start and this end.
            composer.endNode()
        }
    }
}
