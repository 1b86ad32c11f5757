package app.common

import androidx.paging.PagingSource
import app.documents.model.DocumentItem
import app.documents.paging.DocumentListParams
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback

/** What a list page lists: its paging source (the tab's list API) and whether it shows folders (Internal tab). */
class ScreenParams(
    val pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem>,
    val withFolders: Boolean = false,
)
