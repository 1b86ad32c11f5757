package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.documents.model.DocumentItem
import app.documents.paging.ActionRequiredDocumentsPagingSource
import app.documents.paging.DocumentListParams
import app.documents.paging.DocumentPagingSource
import app.documents.paging.ExternalDocumentsPagingSource
import app.documents.repository.DocumentRepository
import pages.PageType
import status.SortOrder

/**
 * A list page's documents (FolderViewModel's loaders), from the list of its page type as the
 * ordinals group them (PageType): 0..2 the required-actions lists, 3..5 the external list, 6..7
 * the internal list. [onLoaded] gets the list's total after each page.
 */
class DocumentsPagingSource(
    repository: DocumentRepository,
    params: DocumentListParams,
    private val onLoaded: suspend (Int) -> Unit,
) : PagingSource<Int, DocumentItem>() {

    private var total = 0

    private val source: PagingSource<Int, DocumentItem> = when (params.pageType.ordinal) {
        0, 1, 2 -> ActionRequiredDocumentsPagingSource(repository, { total = it }, params)
        3, 4, 5 -> ExternalDocumentsPagingSource(repository, { total = it }, params)
        else -> DocumentPagingSource(repository, { total = it }, params)
    }

    override fun getRefreshKey(state: PagingState<Int, DocumentItem>): Int? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentItem> =
        source.load(params).also { onLoaded(total) }
}

/** A page type's whole list, in the default order with no filter (PageTypeLoader, ALL_DOCUMENTS). */
fun AllDocumentsPagingSource(repository: DocumentRepository): PagingSource<Int, DocumentItem> =
    DocumentsPagingSource(repository, defaultParams(PageType.ALL_DOCUMENTS, null, null)) {}

/** One folder's documents (PageTypeLoader, BASKET). */
fun BasketPagingSource(repository: DocumentRepository, folderId: String): PagingSource<Int, DocumentItem> =
    DocumentsPagingSource(repository, defaultParams(PageType.BASKET, null, folderId.ifEmpty { null })) {}

private fun defaultParams(pageType: PageType, searchField: String?, folderId: String?) =
    DocumentListParams(SortOrder.DEFAULT.orderBy, SortOrder.DEFAULT.orderType, pageType, searchField, null, null, null, folderId)
