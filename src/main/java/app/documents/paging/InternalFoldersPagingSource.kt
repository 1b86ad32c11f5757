/*
 * Loads folders 20 at a time for Android Paging, sorted by name ascending, optionally inside one
 * parent folder. It uses the same end-position keys as the document sources, where key 20 is
 * offset 0, but it builds the query as a string map and reports no total count.
 */
package app.documents.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.documents.model.FolderItem
import app.documents.repository.DocumentRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

class InternalFoldersPagingSource(
    private val repository: DocumentRepository,
    private val parentFolderId: String?
) : PagingSource<Int, FolderItem>() {

    override fun getRefreshKey(state: PagingState<Int, FolderItem>) =
        state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { it.prevKey?.plus(20) ?: it.nextKey?.minus(20) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FolderItem> {
        // The key is the end of the page; the offset trails it by one page of 20.
        val position = params.key ?: 20
        val pageOffset = if (position <= 20) 0 else position - 20
        // Key 40 requests PageSize 20 and PageOffset 20, ordered by name ascending.
        val queryParams = mutableMapOf(
            "PageSize" to "20",
            "PageOffset" to pageOffset.toString(),
            "OrderBy" to "Name",
            "OrderType" to "ASC"
        )
        // ParentFolderId is sent only when one was given; otherwise the key is left out of the
        // query.
        parentFolderId?.let { queryParams["ParentFolderId"] = it }

        return when (val response = repository.getFolders(queryParams)) {
            is ApiError -> LoadResult.Error(Throwable(response.message))
            is ApiException -> LoadResult.Error(Throwable(response.exception))
            is ApiSuccess -> {
                val folders = response.data.folders
                val items = folders?.map { item ->
                    FolderItem(item.name ?: "", item.id ?: "")
                } ?: emptyList()
                // Folders missing a name or id are kept with empty strings. Paging stops at the
                // first empty page.
                val nextPage = if (items.isNotEmpty()) position + 20 else null
                LoadResult.Page(
                    data = items,
                    prevKey = if (position <= 20) null else position - 20,
                    nextKey = nextPage
                )
            }
        }
    }
}
