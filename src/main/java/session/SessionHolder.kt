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
 * The component of the ActionRequire and External tabs: one document list, paged like the
 * Internal tab's. The ActionRequire tab lists the required-actions inbox (PageType.INBOX); the
 * External tab's list does not send its page type. The first commit's three pager tabs per tab
 * (SearchScreen) are not in the build yet.
 */
class SessionHolder(
    componentContext: ComponentContext,
    pageType: PageType,
    pagingSourceFactory: (DocumentRepository, TotalCountCallback, DocumentListParams) -> PagingSource<Int, DocumentItem>,
) : ComponentHolder(componentContext, pageType, pagingSourceFactory)
