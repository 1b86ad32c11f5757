// Adapter for a compiled-form call: T.r3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight,
// fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, onTextLayout, style, composer, changed, changed1, defaults) is Compose Material 3's Text;
// it hands on the modifier, colour, overflow, softWrap, maxLines, minLines and style that the
// default bits mark as given (a colour comes as a Color, a default as 0L) and leaves the rest at
// Text's defaults.
package T

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import widgets.ScreenScaffold

object r3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else color as? Color ?: Color.Unspecified,
                overflow = when {
                    defaults and (1 shl 11) != 0 -> TextOverflow.Clip
                    overflow == 2 -> TextOverflow.Ellipsis
                    overflow == 3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = if (defaults and (1 shl 12) != 0) true else softWrap,
                maxLines = if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and (1 shl 14) != 0) 1 else minLines,
                style = if (defaults and (1 shl 16) != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
