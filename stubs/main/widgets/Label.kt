// Adapter for a compiled-form call: widgets.Label.draw(...) is Compose Material 3's Text (text,
// modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
// textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); it hands on
// the text, modifier, colour and style that the default bits mark as given, the rest at Text's
// defaults.
package widgets

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object Label {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val label: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else color,
                style = if (defaults and (1 shl 16) != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(label).invoke(composer, 1)
    }
}
