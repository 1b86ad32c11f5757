package app.renbetec.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.model.PdfContent

/**
 * showPageList's panel content once its list is there: the given content first, then one row a
 * list item, spaced by [spacing]; a row's click hands the item to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun PageListPanelContent(
    modifier: Modifier,
    spacing: Arrangement.HorizontalOrVertical,
    content: ComposableLambda,
    list: List<*>,
    onClick: (Any?) -> Any?,
    pages: PdfContent?,
): @Composable () -> Unit = {
    LazyColumn(modifier = modifier, verticalArrangement = spacing) {
        item { content.invoke(currentComposer, 0) }
        items(list) { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) })
        }
    }
}
