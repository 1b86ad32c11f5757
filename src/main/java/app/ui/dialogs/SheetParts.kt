/*
 * Renders the status sheet's list through a function that takes an explicit Composer and changed
 * flags. The rows are built as a composable block, wrapped by ScreenScaffold.composable and run in
 * the caller's composer. Only DocumentStatusItem entries become rows, and each row's click passes
 * its status to onClick.
 */
package app.ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.documents.model.DocumentStatusItem
import widgets.ScreenScaffold

/** The status sheet's list (ScreenLambda2 kind 14): a status' click hands it on. */
object StatusLists {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusList(statuses: List<*>, onClick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column(modifier = modifier) {
                // Nulls and entries of any other type are skipped. A list holding no statuses
                // draws an empty column.
                statuses.filterIsInstance<DocumentStatusItem>().forEach { status ->
                    @Suppress("UNCHECKED_CAST")
                    Text(
                        status.name,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?).invoke(status) }.padding(vertical = 12.dp),
                    )
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
        // The wrapped block is invoked with the caller's composer and a changed value of 1.
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
