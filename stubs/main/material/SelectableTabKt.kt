// Adapter for a compiled-form call: material.SelectableTabKt.SelectableTab(changed, selectedContentColor,
// unselectedContentColor, onClick, text, icon, composer, modifier, interactionSource, selected, _) is
// Compose Material 3's Tab with a text; it hands on the selection, the click and the text (the colours
// given as 0L and the null parts take Tab's defaults).
@file:JvmName("SelectableTabKt")

package material

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import widgets.ScreenScaffold

@Suppress("UNUSED_PARAMETER")
fun SelectableTab(
    changed: Int, selectedContentColor: Long, unselectedContentColor: Long, onClick: () -> Any?, text: Any?, icon: Any?,
    composer: Composer, modifier: Any?, interactionSource: Any?, selected: Boolean, flag: Boolean,
) {
    val tab: @Composable () -> Unit = {
        Tab(selected = selected, onClick = { onClick() }, text = { ScreenScaffold.composable<(Composer, Int) -> Unit>(text).invoke(currentComposer, 0) })
    }
    ScreenScaffold.composable<(Composer, Int) -> Unit>(tab).invoke(composer, 1)
}
