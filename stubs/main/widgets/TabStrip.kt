// Adapter for a compiled-form call: widgets.TabStrip.draw(selectedTabIndex, modifier, containerColor,
// contentColor, indicator, divider, tabs, composer, changed) is Compose Material 3's TabRow, the same
// call as T.l3_2.a; it hands on to that adapter with the colour as compiled code holds it (a null
// modifier, a 0 content colour and a null divider take TabRow's defaults: the divider is a plain
// HorizontalDivider).
package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object TabStrip {
    private val defaultDivider = composableLambdaInstance(-1, false) @Composable { HorizontalDivider() }

    fun draw(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Color, contentColor: Long, indicator: Any?,
        divider: Any?, tabs: Any?, composer: Composer, changed: Int,
    ) {
        T.l3_2.a(selectedTabIndex, modifier, containerColor.value.toLong(), contentColor, indicator, divider ?: defaultDivider, tabs, composer, changed)
    }
}
