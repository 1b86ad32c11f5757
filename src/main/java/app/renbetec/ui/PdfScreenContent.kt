/*
 * Holds two restartable composable functions for the PDF screens. showPageList passes the content
 * to a list call with full size, 16 dp padding and 8 dp spacing when there is no shimmerCount.
 * Otherwise it draws a Panel wrapping a PageListPanelContent built from that value, the content
 * and the click handler, and it registers a ScreenWrapper so the composer can restart it.
 * showTopBar draws a ScreenScaffold with a palette background, a PdfTopBar and a PdfBodyContent
 * for the reader arguments, and registers a RestartLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("PdfScreenContent")

package app.renbetec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.model.PdfContent
import app.bootstrap.DispatchLambda
import kz.talrolor.impl.PdfReaderActivity
import restart.RestartLambda
import theme.LocalPalette
import theme.Palette
import theme.Panel
import widgets.ScreenScaffold

/**
 * Slot masks in changed and dirty: onClick 6, pages 0x30, content 384, modifier 3072, arrangement
 * 0xE000.
 */
fun showPageList(
    onClick: (Any?) -> Any?,
    pages: PdfContent?,
    content: ComposableLambda,
    modifier: Modifier,
    arrangement: Arrangement.HorizontalOrVertical,
    composer: Composer,
    changed: Int,
) {
    var dirty: Int
    composer.startRestartGroup(-1784134266)
    if ((changed and 6) == 0) {
        dirty = changed or if (composer.changedInstance(onClick)) 4 else 2
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(pages)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
    }
    // arrangement's slot is always set to 0x6000 without comparing its value.
    dirty = dirty or 0x6000
    val usedArrangement: Arrangement.HorizontalOrVertical
    // 9363 picks bit 0 and the low bit of each slot. When nothing changed, dirty is
    // 2|16|128|1024|0x6000 = 25746, whose masked value 9362 allows a skip.
    if ((dirty and 9363) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        usedArrangement = arrangement
    } else {
        val spacing = Arrangement.spacedBy(8.dp)
        // A null pages leaves shimmerCount null, so the list branch runs.
        val shimmerCount: Any? = if (pages != null) pages.shimmerCount else null
        composer.startReplaceGroup(626085676)
        if (shimmerCount == null) {
            // No list yet: render the given content in a padded, spaced list
            val fill = Modifier.fillMaxSize()
            val padding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
            composer.startReplaceGroup(626092072)
            // True when content's slot is 256, meaning changedInstance saw a new lambda; the
            // callback is then rebuilt.
            val contentChanged = (dirty and 896) == 256
            var remembered = composer.rememberedValue()
            if (contentChanged || remembered === Composer.Empty) {
                remembered = DispatchLambda(content, 2)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceGroup()
            // Forwards arrangement's slot bits (57344) and adds the fixed flags 390.
            com.google.android.play.core.appupdate.b_2.c(
                fill, null, padding, false, spacing, null, null, false, remembered as (Any?) -> Any?, composer,
                dirty and 57344 or 390, 234
            )
            composer.endReplaceGroup()
            // This branch returns early, so it closes the restart group itself and registers the
            // restart with spacing, not arrangement.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart reuses the caller's changed flags, not dirty, so the next pass
                // compares its inputs again.
                scope.updateScope(ScreenWrapper(onClick, pages, content, modifier, spacing, changed, 0))
            }
            return
        }
        composer.endReplaceGroup()
        // Reached only with a non-null shimmerCount. That value is cast to List<*> and handed,
        // with modifier, spacing, content, onClick and pages, to PageListPanelContent.
        Panel.draw(
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            e0.c_2.c(
                1018913377,
                PageListPanelContent(modifier, spacing, content, shimmerCount as List<*>, onClick, pages),
                composer
            ),
            composer,
            12582912,
            127
        )
        // After a full pass the restart receives the 8 dp spacing. The caller's arrangement is
        // kept only on the skip path.
        usedArrangement = spacing
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenWrapper(onClick, pages, content, modifier, usedArrangement, changed, 1))
    }
}

fun showTopBar(
    pdfFile: PdfReaderActivity.ARGS,
    onBackClick: () -> Any?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-367138947)
    // pdfFile uses slot 6 (4 changed, 2 equal) and onBackClick slot 48 (32 or 16). The modifier
    // slot is forced to 0x180.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(pdfFile)) 4 else 2) else changed
    val dirty2 = (if ((changed and 48) == 0) dirty or (if (composer.changedInstance(onBackClick)) 32 else 16) else dirty) or 0x180
    val usedModifier: Modifier?
    if ((dirty2 and 147) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val empty = Modifier
        // Built on a bare Modifier, so the modifier parameter takes no part in the drawn scaffold.
        val backgroundModifier = empty.background(
            (composer.consume(LocalPalette.KEY) as Palette).background, RectangleShape
        )
        // The palette background is also passed as a color argument. PdfTopBar gets the arguments
        // and the back handler; PdfBodyContent gets only the arguments.
        ScreenScaffold.draw(
            backgroundModifier, null, e0.c_2.c(914160088, PdfTopBar(pdfFile, onBackClick), composer),
            null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
            (composer.consume(LocalPalette.KEY) as Palette).background, 0L,
            e0.c_2.c(-691772033, PdfBodyContent(pdfFile), composer), composer, 384, 12582912, 98298
        )
        // After a full pass the restart receives the empty Modifier, not the caller's modifier.
        usedModifier = empty
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(pdfFile, onBackClick, usedModifier, changed, 1))
    }
}
