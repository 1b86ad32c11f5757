/*
 * Keeps searchField's placeholder as one shared lambda.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R

/** searchField's fixed composable: its placeholder. */
object SearchFieldSingletons {
    /**
     * stringResource reads the text at composition, not when this object is created.
     */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.list_search)) }
}
