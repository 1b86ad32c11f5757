package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.PdfContent
import kz.talvalin.idocs.R

/*
 * The pieces DropdownContent calls.
 */

/** The selected page's state that DropdownContent kind 1 hands to ScreenHelper.Content (no member is read). */
class PageListState

/** The readable call of the PDF screen's page list (app.renbetec.ui.showPageList, compiled form): [content] comes first. */
@Composable
fun showPageList(
    onClick: (Any?) -> Unit,
    pages: PdfContent?,
    content: @Composable () -> Unit,
    modifier: Modifier,
    rowLayout: Arrangement.HorizontalOrVertical?,
) {
    @Suppress("UNCHECKED_CAST")
    app.renbetec.ui.showPageList(
        onClick as (Any?) -> Any?, pages, rememberComposableLambda(-1784134267, true, content), modifier,
        rowLayout ?: Arrangement.spacedBy(8.dp), currentComposer, 0,
    )
}

/** DropdownContent kind 0's two menu items' texts. */
object ScreenComposables {
    val firstMenuItemText: @Composable () -> Unit = { Text(stringResource(R.string.menu_select)) }
    val secondMenuItemText: @Composable () -> Unit = { Text(stringResource(R.string.menu_dismiss)) }
}
