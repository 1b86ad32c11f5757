/*
 * Holds one composable lambda showing the menu_dismiss string, shared by every menu item.
 */
package app.menu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R

/** The menu item's fixed label. */
object MenuSingletons {
    val label: @Composable () -> Unit = { Text(stringResource(R.string.menu_dismiss)) }
}
