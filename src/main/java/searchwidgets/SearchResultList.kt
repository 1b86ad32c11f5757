package searchwidgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.documents.model.FolderItem
import app.search.DocumentList
import app.ui.filters.DefaultPageScreenComponent

/** A folder page's results: the page's list (its subfolders open through [onFolderClick]). */
@Composable
fun SearchResultList(component: DefaultPageScreenComponent, onFolderClick: (FolderItem) -> Unit) {
    DocumentList(component, Modifier.fillMaxSize(), onFolderClick)
}
