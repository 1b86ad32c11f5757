/*
 * Loads pages of 20 external documents for Android Paging, with the same end-position keys as the
 * other document sources: key 20 is offset 0, and each further page adds 20. Filters and the user
 * id come from requestParams, and every load reports the server's total count, or 0 on failure,
 * through onTotalCount. Each response row becomes a DocumentItem whose author is always the
 * counterparty company.
 */
package app.documents.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.documents.model.Author
import app.documents.model.AuthorType
import app.documents.model.DocumentItem
import app.documents.model.DocumentStatusItem
import app.documents.model.DocumentStatus
import app.documents.repository.DocumentRepository
import app.documentview.TotalCountCallback
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

class ExternalDocumentsPagingSource(
    private val repository: DocumentRepository,
    private val onTotalCount: TotalCountCallback,
    private val requestParams: DocumentListParams,
) : PagingSource<Int, DocumentItem>() {

    /**
     * Gives back the anchor page's own key: its prevKey plus 20, or its nextKey minus 20 when it
     * is the first page. For example, the page loaded at 40 has prevKey 20 and refreshes at 40.
     */
    override fun getRefreshKey(state: PagingState<Int, DocumentItem>) =
        state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { it.prevKey?.plus(20) ?: it.nextKey?.minus(20) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentItem> {
        // The key is the end of the page; the offset trails it by one page of 20.
        val position: Int = params.key ?: 20
        // Key 20 requests 20 rows at offset 0. Key 40 requests 20 rows at offset 20.
        val pageOffset = if (position <= 20) 0 else position - 20

        // The page size stays at 20 regardless of the pager's loadSize, so offsets and keys move
        // in the same steps.
        return when (val response = repository.getExternalDocuments(
            pageType = requestParams.pageType,
            pageSize = 20,
            pageOffset = pageOffset,
            orderBy = requestParams.orderBy,
            orderType = requestParams.orderType,
            searchField = requestParams.searchField,
            dateFrom = requestParams.date?.from,
            dateTo = requestParams.date?.to,
            statusFilter = requestParams.status?.status?.name,
            userId = requestParams.userId,
        )) {
            is ApiError -> {
                // Failures zero the reported total before the error is returned.
                onTotalCount(0)
                LoadResult.Error(Throwable(response.message))
            }
            is ApiException -> {
                onTotalCount(0)
                LoadResult.Error(response.exception)
            }
            is ApiSuccess -> {
                val data = response.data
                onTotalCount(data.totalCount ?: 0)

                // Rows with a null id are skipped, and a null item list yields an empty page,
                // which stops further loading.
                val items = data.items?.mapNotNull { dto ->
                    val id = dto.id ?: return@mapNotNull null
                    // The author is always a company, built from the counterparty name; a missing
                    // name gives an empty one.
                    val author2 = Author(
                        dto.counterpartyCompanyName ?: "",
                        AuthorType.COMPANY
                    )
                    // Unknown or null status codes map to DRAFT, and a missing description
                    // defaults to the text DRAFT.
                    val status = DocumentStatusItem(
                        dto.statusDescription ?: "DRAFT",
                        when (dto.status) {
                            "ON_PROCESSING_BY_RECIPIENT" -> DocumentStatus.ON_PROCESSING_BY_RECIPIENT
                            "REJECTED_BY_EMPLOYEE" -> DocumentStatus.REJECTED_BY_EMPLOYEE
                            "ON_PROCESSING_BY_SENDER" -> DocumentStatus.ON_PROCESSING_BY_SENDER
                            "REJECTED_BY_RECIPIENT" -> DocumentStatus.REJECTED_BY_RECIPIENT
                            "SENT" -> DocumentStatus.SENT
                            "RECALLED_BY_SENDER" -> DocumentStatus.RECALLED_BY_SENDER
                            "COMPLETED" -> DocumentStatus.COMPLETED
                            else -> DocumentStatus.DRAFT
                        }
                    )
                    val name = dto.name ?: ""
                    val date = dto.date ?: ""
                    val number = dto.number ?: ""
                    val isPackage = dto.isPackage == true

                    DocumentItem(date, number, id, isPackage, author2, status, name, date)
                } ?: emptyList()

                // The next key moves 20 past the current one while rows keep arriving; the first
                // page, at key 20 or below, has no previous key.
                LoadResult.Page(
                    data = items,
                    prevKey = if (position <= 20) null else position - 20,
                    nextKey = if (items.isEmpty()) null else position + 20,
                )
            }
        }
    }
}
