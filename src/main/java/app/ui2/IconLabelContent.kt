/*
 * Emits an optional icon followed by an optional text label as a composable body. When showIcon is
 * set, a full-width box node holds the icon drawn by t1_2.a, aligned to the start and tinted with
 * ColorScheme.onPrimary. That conditional sits inside a replace group. The label is drawn only for
 * non-empty text, in a style derived from the theme's titleLarge.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import Q0.J_2
import T.r3_2
import T.t1_2
import T.v3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.measurement.v2_2
import y5.u0_2

/**
 * invoke is a two-argument composable body taking the Composer and the changed flags. Every run
 * that is not skipped reads all three constructor values.
 */
class IconLabelContent(val textColor: Long, val text: String?, val showIcon: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The body is skipped when the low two bits of changed equal 2, as with 2 or 6, and the
        // composer reports skipping. A value of 3 always runs the body.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replace group wraps the showIcon branch, so the box node appears or disappears
            // inside a fixed-key group. This keeps the label that follows at the same group
            // position whether showIcon is set or not.
            composer.startReplaceGroup(1946097632)
            if (showIcon) {
                val companion = Modifier
                val boxModifier = companion.fillMaxWidth(1.0f)
                val measurePolicy: MeasurePolicy = y.q_2.e(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = i0.a_2.d(composer, boxModifier)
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
                // The icon sits at the vertical center of the box's start edge.
                val iconModifier = with(androidx.compose.foundation.layout.b_2.a) { companion.align(Alignment.CenterStart) }
                t1_2.a(u0_2.R(2131165372, composer), null, iconModifier, (composer.consume(T.c0_2.a) as ColorScheme).onPrimary, composer, 48, 0)
                composer.endNode()
            }
            composer.endReplaceGroup()
            val label = text
            // Null and empty text both skip the label, so IconLabelContent(c, "", true) draws only
            // the icon.
            if (label != null && label.length != 0) {
                val baseStyle: TextStyle = (composer.consume(v3_2.a) as Typography).titleLarge
                val lineHeight = R2.i.D(26)
                val weight = FontWeight.Medium
                // The style is titleLarge combined with textColor, FontWeight.Medium and the
                // lineHeight computed above.
                val style: TextStyle = J_2.a(baseStyle, textColor, 0L, weight, null, 0L, 0, lineHeight, null, null, 16646138)
                r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 3120,
                    55294)
            }
        }
        return Unit
    }
}
