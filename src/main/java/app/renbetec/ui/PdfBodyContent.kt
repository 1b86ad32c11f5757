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
import resources.StringResources
import theme.LocalPalette
import theme.LocalTypography
import theme.Palette
import theme.Typography
import widgets.Label

class PdfBodyContent(
    val args: PdfReaderActivity.ARGS,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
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
            val pdfArgs = args
            if (pdfArgs.path.length > 0) {
                // A file is set: show it in an embedded view
                currentComposer.startReplaceGroup(-1061395137)
                val modifier = Modifier.padding(padding)
                    .fillMaxSize()
                    .padding(16.dp)
                currentComposer.startReplaceGroup(-172779586)
                val argsChanged = currentComposer.changed(pdfArgs)
                var remembered = currentComposer.rememberedValue()
                // Build the callback on first pass and rebuild it only when args changed, so the
                // embedded view gets a new callback only then.
                if (argsChanged || remembered === Composer.Empty) {
                    remembered = DispatchLambda(pdfArgs, 3)
                    currentComposer.updateRememberedValue(remembered)
                }
                // Closes the remember group; start and end calls must stay balanced or later slots
                // shift.
                currentComposer.endReplaceGroup()
                androidx.compose.ui.viewinterop.a_2.b(remembered as (Any?) -> Any?, modifier, null, currentComposer, 0)
                currentComposer.endReplaceGroup()
            } else {
                // No file: show a text message in a box
                currentComposer.startReplaceGroup(-1060797116)
                val boxModifier = Modifier.padding(padding)
                    .fillMaxSize()
                val measurePolicy = y.q_2.e(Alignment.Center, false)
                val keyHash = currentComposer.compoundKeyHash
                val locals = currentComposer.currentCompositionLocalMap
                val materialized = i0.a_2.d(currentComposer, boxModifier)
                val factory = H0.j_2.b
                currentComposer.startReusableNode()
                // Create the box node on first composition; on later passes reuse the existing
                // one.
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
                val s = StringResources.get(2131820738, currentComposer)
                val style = (currentComposer.consume(LocalTypography.KEY) as Typography).body
                Label.draw(
                    s,
                    null,
                    (currentComposer.consume(LocalPalette.KEY) as Palette).textColor,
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
                    currentComposer,
                    0,
                    0,
                    65530
                )
                // Close the box node before the branch's replace group, the reverse of the order
                // they were opened.
                currentComposer.endNode()
                currentComposer.endReplaceGroup()
            }
        }
    }
}
