/*
 * Supplies the sheets' icon-button contents as shared lambdas, so every composition uses the same
 * instances.
 */
package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R

/** The sheets' fixed icon-button contents: close and clear. */
object SheetComposableSingletons {
    /**
     * Uses the same icon as clearIcon; only the accessibility description differs.
     */
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.instruction_back)) }
    /**
     * Screen readers get the search-clear string.
     */
    val clearIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.search_clear)) }
}
