package app.renbetec.ui

import app.model.PdfContent
import app.bootstrap.DispatchLambda
import functions.Callback
import functions.NoArgFunction
import graphics.Shapes
import kz.talrolor.impl.PdfReaderActivity
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.FixedPadding
import layout.Spacing
import restart.RestartLambda
import runtime.Composer
import runtime.ComposerSentinel
import theme.LocalPalette
import theme.Palette
import theme.Panel
import ui.layout.alignment.EmptyModifier
import ui.UiModifier
import widgets.ScreenScaffold

fun showPageList(
    onClick: Callback,
    pages: PdfContent?,
    shape: ComposableLambda,
    modifier: UiModifier,
    rowLayout: Spacing,
    composer: Composer,
    changed: Int,
) {
    var i: Int
    composer.startRestartGroup(-1784134266)
    // Each parameter owns a 3-bit slot; when the caller left it 0, compare here and set the
    // changed or same bit.
    if ((changed and 6) == 0) {
        i = changed or if (composer.changedInstance(onClick)) 4 else 2
    } else {
        i = changed
    }
    if ((changed and 0x30) == 0) {
        i = i or if (composer.changed(pages)) 32 else 16
    }
    if ((changed and 384) == 0) {
        i = i or if (composer.changedInstance(shape)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        i = i or if (composer.changed(modifier)) 2048 else 1024
    }
    // rowLayout's slot is always set to 0x6000 without comparing its value.
    i = i or 0x6000
    val i2 = i
    val usedLayout: Spacing
    // 9362 requires every compared slot to read same, and 9363 also checks bit 0.
    if ((i2 and 9363) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedLayout = rowLayout
    } else {
        val spacing = Arrangements.spacedBy(8f)
        // A null pages gives a null count and takes the plain list branch.
        val shimmerCount: Any? = if (pages != null) pages.shimmerCount else null
        composer.startReplaceGroup(626085676)
        if (shimmerCount == null) {
            // No list yet: render the given content in a padded, spaced list
            val fill = androidx.compose.foundation.layout.c_2.b
            val padding = FixedPadding(16f, 16f, 16f, 16f)
            composer.startReplaceGroup(626092072)
            // True when shape's slot is 256, meaning changedInstance saw a new lambda; the
            // callback is then rebuilt.
            val isEmpty = (i2 and 896) == 256
            var remembered = composer.rememberedValue()
            if (isEmpty || remembered === ComposerSentinel.EMPTY) {
                remembered = DispatchLambda(shape, 2)
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            // Forwards rowLayout's slot bits (57344) and adds the fixed flags 390.
            com.google.android.play.core.appupdate.b_2.c(
                fill, null, padding, false, spacing, null, null, false, remembered as Callback, composer,
                i2 and 57344 or 390, 234
            )
            composer.end(false)
            // This branch returns early, so it closes the restart group itself and registers the
            // restart with spacing, not rowLayout.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PdfContentViewerKindOfTemplate(onClick, pages, shape, modifier, spacing, changed, 0)
            }
            return
        }
        // Closes the replace group opened before the null check.
        composer.end(false)
        // A non-null shimmerCount must be a List here; it is cast before being passed to the panel
        // content.
        Panel.draw(
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.remember(
                1018913377,
                PageListPanelContent(modifier, spacing, shape, shimmerCount as List<*>, onClick, pages),
                composer
            ),
            composer,
            12582912,
            127
        )
        usedLayout = spacing
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PdfContentViewerKindOfTemplate(onClick, pages, shape, modifier, usedLayout, changed, 1)
    }
}

fun showTopBar(
    pdfFile: PdfReaderActivity.ARGS,
    onBackClick: NoArgFunction,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-367138947)
    val i = if ((changed and 6) == 0) changed or (if (composer.changed(pdfFile)) 4 else 2) else changed
    // modifier's slot is always set to 0x180 without comparing its value.
    val i2 = (if ((changed and 48) == 0) i or (if (composer.changedInstance(onBackClick)) 32 else 16) else i) or 0x180
    val usedModifier: UiModifier
    // Skip only when both compared slots read same and the composer allows skipping.
    if ((i2 and 147) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val empty = EmptyModifier
        val backgroundWithScrimClick = androidx.compose.foundation.a_2.a(
            empty, (composer.consume(LocalPalette.KEY) as Palette).background, Shapes.plain
        )
        ScreenScaffold.draw(
            backgroundWithScrimClick, null, ComposableLambdas.remember(914160088, PdfTopBar(pdfFile, onBackClick), composer),
            null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L,
            (composer.consume(LocalPalette.KEY) as Palette).background, 0L,
            ComposableLambdas.remember(-691772033, PdfBodyContent(pdfFile), composer), composer, 384, 12582912, 98298
        )
        // After a full pass the restart receives EmptyModifier, not the caller's modifier.
        usedModifier = empty
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(pdfFile, onBackClick, usedModifier, changed, 1)
    }
}
