/*
 * Supplies content for an image slot that receives a SubcomposeAsyncImageScope and an
 * AsyncImagePainter.State. It draws a fixed vector icon tinted with secondaryContainer. A
 * BorderModifierNodeElement built from 1.0f, a SolidColor and CircleShape is chained after the
 * caller's modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import K.C0_2
import androidx.compose.material3.ColorScheme
import T.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import borders.BorderModifierNodeElement
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The caller supplies modifier for the icon, and a new border element is appended to it on every
 * run that is not skipped.
 */
class ImageLoadingContent(val modifier: Modifier) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, stateArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as SubcomposeAsyncImageScope
        val state = stateArg as AsyncImagePainter.State
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when bit 7 of changed is set, bit 0 is clear and the composer
        // reports skipping. 128 can skip; 129 always runs the body.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon: ImageVector = J2.c_2.C()
            val colorScheme: ProvidableCompositionLocal<ColorScheme> = c0_2.a
            val tint = (composer.consume(colorScheme) as ColorScheme).secondaryContainer
            // Tint and border both read the scheme's secondaryContainer, so the icon and its outline always share a
            // color.
            val borderColor = (composer.consume(colorScheme) as ColorScheme).secondaryContainer
            val shape: Shape = CircleShape
            val brush = SolidColor(borderColor)
            val element = BorderModifierNodeElement(1.0f, brush, shape)
            // modifier.then(element) puts the caller's modifier first and the border last in the
            // chain.
            C0_2.a(icon, null, modifier.then(element), tint, composer, 48, 0)
        }
        return Unit
    }
}
