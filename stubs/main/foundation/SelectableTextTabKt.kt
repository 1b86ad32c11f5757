// Adapter for a compiled-form call: foundation.SelectableTextTabKt.SelectableTextTab(...) takes the same
// arguments as material.SelectableTabKt.SelectableTab (Compose Material 3's Tab with a text) and hands
// on to it.
@file:JvmName("SelectableTextTabKt")

package foundation

import androidx.compose.runtime.Composer
import material.SelectableTab

fun SelectableTextTab(
    changed: Int, selectedContentColor: Long, unselectedContentColor: Long, onClick: () -> Any?, text: Any?, icon: Any?,
    composer: Composer, modifier: Any?, interactionSource: Any?, selected: Boolean, flag: Boolean,
) = SelectableTab(changed, selectedContentColor, unselectedContentColor, onClick, text, icon, composer, modifier, interactionSource, selected, flag)
