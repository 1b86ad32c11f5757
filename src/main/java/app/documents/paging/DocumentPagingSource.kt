/*
 * Loads documents page by page for the Paging library, turning the filters of one
 * DocumentListParams into repository calls and the returned rows into DocumentItem values. A page
 * key is the row offset just past that page, so keys step by PAGE_SIZE and load derives skip from
 * them. getRefreshKey reverses the same arithmetic to find the key of the page around the anchor.
 * Every load, whether it succeeds or fails, also pushes a total count to the callback, with 0 on
 * errors.
 */
package app.documents.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.documentview.TotalCountCallback
import app.documents.repository.DocumentRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import app.documents.model.Author
import app.documents.model.AuthorType
import app.documents.model.DocumentItem
import app.documents.model.DocumentStatusItem
import app.documents.model.DocumentStatus

private const val PAGE_SIZE = 20

class DocumentPagingSource(
    private val repository: DocumentRepository,
    private val totalCountCallback: TotalCountCallback,
    private val requestParams: DocumentListParams,
) : PagingSource<Int, DocumentItem>() {

    /**
     * Returns the key of the page nearest the anchor. A page with prevKey 40 has key 60, and the
     * first page, with no prevKey and nextKey 40, gives 20. With no anchor the result is null,
     * which load treats as the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, DocumentItem>): Int? {
        return state.anchorPosition?.let {
            val page = state.closestPageToPosition(it)
            page?.prevKey?.plus(PAGE_SIZE) ?: page?.nextKey?.minus(PAGE_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentItem> {
        // The first load has no key and uses PAGE_SIZE (20) with skip 0. Key 40 gives skip 20;
        // every page takes PAGE_SIZE rows.
        val currentPage = params.key ?: PAGE_SIZE
        // Every key at or below PAGE_SIZE clamps to skip 0, so a key of 0 or less still loads the
        // first rows.
        val skip = if (currentPage <= PAGE_SIZE) 0 else currentPage - PAGE_SIZE

        return when (
            val response = repository.getDocuments(
                take = PAGE_SIZE,
                skip = skip,
                orderBy = requestParams.orderBy,
                orderType = requestParams.orderType,
                searchField = requestParams.searchField,
                startDate = requestParams.date?.from,
                endDate = requestParams.date?.to,
                status = requestParams.status?.status?.name,
                userId = requestParams.userId,
                folderId = requestParams.parentFolderId,
            )
        ) {
            is ApiError -> {
                // An error resets the reported total to 0 before the error result reaches the
                // pager.
                totalCountCallback.invoke(0)
                LoadResult.Error(Throwable(response.message))
            }

            is ApiException -> {
                totalCountCallback.invoke(0)
                LoadResult.Error(response.exception)
            }

            is ApiSuccess -> {
                val dto = response.data
                // A missing totalCount is reported as 0.
                totalCountCallback.invoke(dto.totalCount ?: 0)

                // Rows without an id are dropped, so a page can hold fewer than PAGE_SIZE items.
                // An unknown or missing status string maps to DRAFT, and a missing status
                // description becomes the name DRAFT.
                val items = dto.items
                    ?.mapNotNull { item ->
                        item.id?.let { id ->
                            DocumentItem(
                                date = item.date.orEmpty(),
                                number = item.number.orEmpty(),
                                id = id,
                                isPackage = item.isPackage == true,
                                authorName = Author(
                                    name = item.authorName.orEmpty(),
                                    type = AuthorType.USER,
                                ),
                                status = DocumentStatusItem(
                                    name = item.statusDescription ?: "DRAFT",
                                    status = when (item.status) {
                                        "DRAFT" -> DocumentStatus.DRAFT
                                        "ON_PROCESSING_BY_SENDER" -> DocumentStatus.ON_PROCESSING_BY_SENDER
                                        "ON_PROCESSING_BY_RECIPIENT" -> DocumentStatus.ON_PROCESSING_BY_RECIPIENT
                                        "REJECTED_BY_EMPLOYEE" -> DocumentStatus.REJECTED_BY_EMPLOYEE
                                        "REJECTED_BY_RECIPIENT" -> DocumentStatus.REJECTED_BY_RECIPIENT
                                        "SENT" -> DocumentStatus.SENT
                                        "COMPLETED" -> DocumentStatus.COMPLETED
                                        "RECALLED_BY_SENDER" -> DocumentStatus.RECALLED_BY_SENDER
                                        else -> DocumentStatus.DRAFT
                                    },
                                ),
                                title = item.name.orEmpty(),
                                truncatedDate = item.date.orEmpty(),
                            )
                        }
                    }
                    ?: emptyList()

                // The first page (key 20) has no previous key, while key 60 points back to 40.
                val prevKey = if (currentPage <= PAGE_SIZE) null else currentPage - PAGE_SIZE
                // Only an empty list ends paging, including a list left empty after rows without
                // an id were dropped. A short page that is not empty still yields a next key: key
                // 60 gives 80.
                val nextKey = if (items.isEmpty()) null else currentPage + PAGE_SIZE

                LoadResult.Page(
                    data = items,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            }
        }
    }
}
