/*
 * Draws a dropdown menu item with the shared label; a click calls the given function, and a null
 * modifier falls back to the empty Modifier.
 */
package app.menuitem

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu.MenuSingletons
import widgets.ScreenScaffold

/** A menu's item (ScreenLambda2's last kind) with MenuSingletons' label. */
object MenuItemKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MenuItem(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, leading: Any?, trailing: Any?, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            DropdownMenuItem(text = MenuSingletons.label, onClick = { onClick.invoke() }, modifier = modifier ?: Modifier)
        }
        // The block is wrapped by ScreenScaffold and invoked at once with the caller's composer
        // and a fixed 1.
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
