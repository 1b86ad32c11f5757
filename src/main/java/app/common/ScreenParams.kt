package app.common

import androidx.paging.PagingSource
import app.documents.model.DocumentItem
import app.documents.model.FolderItem
import app.documents.paging.DocumentListParams
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback

/**
 * What a list page lists: its paging source (the tab's list API) and whether it shows folders
 * (Internal tab), and where its clicks go: a document opens its preview, a folder its own page.
 */
class ScreenParams(
    val pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem>,
    val withFolders: Boolean = false,
    val onDocumentClick: (String) -> Unit = {},
    val onFolderClick: (FolderItem) -> Unit = {},
)
