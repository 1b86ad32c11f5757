/*
 * One class serves two kinds of composable lambda, chosen by kind. Kind 0 extends a Modifier
 * receiver through g5.n_2.E, using the tertiaryContainer color, the payload shape and a shimmer
 * highlight. Any other kind draws one of a TabModel's two icons in a BoxScope. active drives both
 * kinds: kind 0 forwards it to g5.n_2.E, and the other kind uses it to pick the icon.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import T.c0_2
import T.t1_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.actions.TabModel
import io.github.fornewid.placeholder.foundation.PlaceholderDefaults
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.shimmer
import y5.u0_2

/**
 * kind 0 expects payload to be a Shape and returns a modifier. Any other kind expects a TabModel
 * and returns Unit. A mismatched payload throws on the cast.
 */
class SwitchableLambda(val kind: Int, val payload: Any?, val active: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Kind 0 returns a value instead of emitting UI. It runs inside a replace group
                // and has no skip check.
                composer.startReplaceGroup(-1476065639)
                val color = (composer.consume(c0_2.a) as ColorScheme).tertiaryContainer
                val highlightColor = p0.u_2.d
                val animationSpec = PlaceholderDefaults.shimmerAnimationSpec
                // The highlight color is rebuilt from the raw bits of p0.u_2.d through toULong. It
                // is passed to the shimmer with the default shimmer animation spec and 0.6f.
                val highlight = PlaceholderHighlight.shimmer(Color(highlightColor.toULong()), animationSpec, 0.6f)
                val shape = payload as Shape
                // Placeholder with a shimmer highlight while active
                val result = g5.n_2.E(modifier, active, color, shape, highlight)
                composer.endReplaceGroup()
                result
            }
            else -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The skip rule matches BadgeContent's: bit 4 set, bit 0 clear and the composer
                // skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = payload as TabModel
                    // When active is set, focusedIcon is used, otherwise unfocusedIcon.
                    t1_2.a(u0_2.R(if (active) item.focusedIcon else item.unfocusedIcon, composer), null, null, 0L, composer, 48, 12)
                }
                Unit
            }
        }
    }
}
