package app.common

import androidx.paging.PagingSource
import app.documents.model.DocumentItem
import app.documents.model.FolderItem
import app.documents.paging.DocumentListParams
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback

/**
 * What a list page lists: its paging source (the tab's list API) and whether it shows folders
 * (Internal tab), and where its clicks go: a document opens its preview, a folder its own page,
 * [onBack] (with the open folder's name, [backTitle]) returns to the parent folder.
 */
class ScreenParams(
    val pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem>,
    val withFolders: Boolean = false,
    val onDocumentClick: (String) -> Unit = {},
    val onFolderClick: (FolderItem) -> Unit = {},
    val backTitle: String? = null,
    val onBack: () -> Unit = {},
)
