package app.renbetec.ui

import com.google.android.gms.internal.measurement.v2_2
import app.bootstrap.DispatchLambda
import functions.Callback
import functions.ThreeArgFunction
import kz.talrolor.impl.PdfReaderActivity
import layout.BoxLayout
import layout.InnerPadding
import node.NodeOps
import resources.StringResources
import runtime.Composer
import runtime.ComposerSentinel
import runtime.Updater
import theme.LocalPalette
import theme.LocalTypography
import theme.Palette
import theme.Typography
import ui.Alignments
import ui.layout.alignment.EmptyModifier
import ui.ModifierMaterializer
import widgets.Label

class PdfBodyContent(
    val args: PdfReaderActivity.ARGS,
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
            val pdfArgs = args
            if (pdfArgs.path.length > 0) {
                // A file is set: show it in an embedded view
                currentComposer.startReplaceGroup(-1061395137)
                val modifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.a_2.h(EmptyModifier, padding)
                        .then(androidx.compose.foundation.layout.c_2.b),
                    16f
                )
                currentComposer.startReplaceGroup(-172779586)
                val argsChanged = currentComposer.changed(pdfArgs)
                var remembered = currentComposer.rememberedValue()
                // Build the callback on first pass and rebuild it only when args changed, so the
                // embedded view gets a new callback only then.
                if (argsChanged || remembered === ComposerSentinel.EMPTY) {
                    remembered = DispatchLambda(pdfArgs, 3)
                    currentComposer.updateRememberedValue(remembered)
                }
                // Closes the remember group; start and end calls must stay balanced or later slots
                // shift.
                currentComposer.end(false)
                androidx.compose.ui.viewinterop.a_2.b(remembered as Callback, modifier, null, currentComposer, 0)
                currentComposer.end(false)
            } else {
                // No file: show a text message in a box
                currentComposer.startReplaceGroup(-1060797116)
                val boxModifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier, padding)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val measurePolicy = BoxLayout.policy(Alignments.boxAlignment, false)
                val keyHash = currentComposer.compoundKeyHash
                val locals = currentComposer.currentLocals()
                val materialized = ModifierMaterializer.materialize(currentComposer, boxModifier)
                val factory = NodeOps.create
                currentComposer.startReusableNode()
                // Create the box node on first composition; on later passes reuse the existing
                // one.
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
                currentComposer.end(true)
                currentComposer.end(false)
            }
        }
    }
}
