/*
 * Renders the PDF reader body as a Compose content lambda that takes inner padding. When the
 * arguments carry a non-empty path, it remembers a DispatchLambda built from them and passes it,
 * with a padded full-size modifier, to an embedding call. Otherwise it emits a box node built with
 * Alignment.Center, holding a localized no-file label styled from the current typography and
 * palette. Each branch has its own replace group key, so switching between them throws away the
 * other branch's slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.renbetec.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.v2_2
import app.bootstrap.DispatchLambda
import kz.talrolor.impl.PdfReaderActivity
import kz.talvalin.idocs.R
import resources.StringResources
import theme.LocalPalette
import theme.LocalTypography
import theme.Palette
import theme.Typography
import widgets.Label

/**
 * Holds the reader arguments. The composer invokes it with padding, itself and change flags, so it
 * fits wherever a composable content lambda with padding is expected.
 */
class PdfBodyContent(
    val args: PdfReaderActivity.ARGS,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // A zero slot means the caller did not report innerPadding's state, so it is compared
        // here. The slot becomes 4 when the padding changed and 2 when it is equal.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // Skips only when bit 0 is clear and bits 1 and 4 are set. For example, changed 16 with
        // equal padding gives dirty 18, which skips while the composer is skipping. Changed 0 with
        // equal padding gives dirty 2, which composes.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (args.path.length > 0) {
                // A file is set: show it in an embedded view
                composer.startReplaceGroup(-1061395137)
                val modifier = Modifier.padding(innerPadding)
                    .fillMaxSize()
                    .padding(16.dp)
                composer.startReplaceGroup(-172779586)
                val argsChanged = composer.changed(args)
                var remembered = composer.rememberedValue()
                // The callback is rebuilt only when args differ from the last composition or
                // nothing is stored yet. Otherwise the same instance survives recompositions with
                // unchanged arguments.
                if (argsChanged || remembered === Composer.Empty) {
                    remembered = DispatchLambda(args, 3)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceGroup()
                androidx.compose.ui.viewinterop.a_2.b(remembered as (Any?) -> Any?, modifier, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                // No file: show a text message in a box
                composer.startReplaceGroup(-1060797116)
                val boxModifier = Modifier.padding(innerPadding)
                    .fillMaxSize()
                val measurePolicy = y.q_2.e(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = i0.a_2.d(composer, boxModifier)
                val factory = H0.j_2.b
                composer.startReusableNode()
                // On first insertion a new node comes from the factory; later passes reuse the
                // existing node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                W.d_2.T(H0.j_2.f, composer, measurePolicy)
                W.d_2.T(H0.j_2.e, composer, locals)
                val setKeyHash = H0.j_2.g
                // Runs on first insertion, or when the stored value no longer matches the current
                // compound key hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    v2_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                W.d_2.T(H0.j_2.d, composer, materialized)
                val text = StringResources.get(R.string.pdf_reader_no_file, composer)
                val style = (composer.consume(LocalTypography.KEY) as Typography).body
                Label.draw(
                    text,
                    null,
                    (composer.consume(LocalPalette.KEY) as Palette).textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                composer.endNode()
                composer.endReplaceGroup()
            }
        }
    }
}
