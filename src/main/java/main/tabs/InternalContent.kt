package main.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.documents.model.DocumentItem
import app.model2.ComponentHolder

/**
 * A tab's document list (the ActionRequire, External and Internal tabs): its documents, one row
 * each (title; number, date and status); clicking a row hands its document id to onDocumentClick.
 * The Internal tab lists the open level's folders above its documents; a folder opens on click,
 * and the open folder's row ("← name") goes back to its parent. The first commit's list screen (DocumentCard in the page
 * screen's grid) is not in the build yet.
 */
@Composable
fun InternalContent(component: ComponentHolder, modifier: Modifier = Modifier, onDocumentClick: (String) -> Unit = {}) {
    val documents = component.documents.collectAsLazyPagingItems()
    val folders = component.folders.collectAsLazyPagingItems()
    val path by component.folderPath.collectAsState()
    LazyColumn(modifier = modifier.fillMaxSize()) {
        path.lastOrNull()?.let { open ->
            item { FolderRow("← ${open.name}") { component.onBack() } }
        }
        items(folders.itemCount) { index ->
            folders[index]?.let { folder -> FolderRow(folder.name) { component.onFolderClick(folder) } }
        }
        items(documents.itemCount) { index ->
            documents[index]?.let { DocumentRow(it, onDocumentClick) }
        }
    }
}

@Composable
private fun DocumentRow(item: DocumentItem, onClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick(item.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = item.title, style = MaterialTheme.typography.labelLarge)
        Text(
            text = "${item.number} · ${item.date} · ${item.status.name}",
            style = MaterialTheme.typography.labelMedium,
        )
    }
    HorizontalDivider()
}

@Composable
private fun FolderRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
    HorizontalDivider()
}
