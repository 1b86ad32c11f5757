package session

import androidx.paging.PagingSource
import app.documents.model.DocumentItem
import app.documents.paging.DocumentListParams
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback
import app.model2.ComponentHolder
import com.arkivanov.decompose.ComponentContext
import pages.PageType

/**
 * The component of the ActionRequire and External tabs: their lists, paged like the Internal
 * tab's. The ActionRequire tab (PageType.INBOX) has three pager tabs of required-actions lists; the
 * External tab's list does not send its page type.
 */
class SessionHolder(
    componentContext: ComponentContext,
    pageType: PageType,
    pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem>,
) : ComponentHolder(componentContext, pageType, pagingSourceFactory)
