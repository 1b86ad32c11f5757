/*
 * Pages people for the Paging library, filtered by one search string and sorted by Name ascending.
 * Whether it lists users or employees depends on the page type. load picks the source from the
 * page type, then hands the current key and skip to loadUsers or loadEmployees. A key is the row
 * offset just past its page, stepping by PAGE_SIZE. getRefreshKey recovers the key of the page
 * around the anchor from that page's neighbouring keys.
 */
package app.documents.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.documents.repository.DocumentRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import model.EmployeeSource
import model.PersonItem
import model.UserSource
import pages.PageType

private const val PAGE_SIZE = 20

class PersonPagingSource(
    private val repository: DocumentRepository,
    private val pageType: PageType,
    private val searchField: String,
) : PagingSource<Int, PersonItem>() {

    /**
     * A page with prevKey 20 has key 40, and the first page, with only nextKey 40, gives 20. No
     * anchor yields null, which load treats as the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, PersonItem>): Int? {
        return state.anchorPosition?.let { position ->
            val page = state.closestPageToPosition(position)
            page?.prevKey?.plus(PAGE_SIZE) ?: page?.nextKey?.minus(PAGE_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PersonItem> {
        // A missing key means the first page: key 20, skip 0. Each later key adds PAGE_SIZE, and
        // every page takes PAGE_SIZE rows.
        val currentPage = params.key ?: PAGE_SIZE
        // Keys at or below PAGE_SIZE clamp to skip 0.
        val skip = if (currentPage <= PAGE_SIZE) 0 else currentPage - PAGE_SIZE

        // The first three page types list nobody, the next three list users, the last two list employees.
        val source = when (pageType.ordinal) {
            // The choice rests on PageType's declaration order, so reordering or inserting
            // constants there changes which list each page type shows. Any ordinal above 7 throws.
            0, 1, 2 -> null
            3, 4, 5 -> UserSource
            6, 7 -> EmployeeSource
            else -> throw NoWhenBranchMatchedException()
        }

        // With no source, load returns a single empty page with no keys, which ends the list
        // without a network call.
        return when (source) {
            is EmployeeSource -> loadEmployees(currentPage, skip)
            is UserSource -> loadUsers(currentPage, skip)
            else -> LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
        }
    }

    private suspend fun loadUsers(currentPage: Int, skip: Int): LoadResult<Int, PersonItem> {
        return when (
            val response = repository.getUsers(
                take = PAGE_SIZE,
                skip = skip,
                orderBy = "Name",
                orderType = "ASC",
                searchField = searchField,
            )
        ) {
            is ApiError -> LoadResult.Error(Throwable("User paging source error: ${response.message}"))
            is ApiException -> LoadResult.Error(Throwable("User paging source exception: ${response.exception}"))
            is ApiSuccess -> {
                // Users carry no image. A missing id or name becomes an empty string and no row is
                // dropped, so each page holds every user the response listed.
                val items = response.data.users
                    ?.map { item ->
                        PersonItem(
                            name = item.name.orEmpty(),
                            image = "",
                            id = item.id.orEmpty(),
                            source = UserSource,
                        )
                    } ?: emptyList()

                // An empty page ends paging. A page that is not empty, however short, gets a next
                // key: key 40 gives 60.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage <= PAGE_SIZE) null else currentPage - PAGE_SIZE,
                    nextKey = if (items.isEmpty()) null else currentPage + PAGE_SIZE,
                )
            }
        }
    }

    private suspend fun loadEmployees(currentPage: Int, skip: Int): LoadResult<Int, PersonItem> {
        return when (
            val response = repository.getEmployees(
                take = PAGE_SIZE,
                skip = skip,
                orderBy = "Name",
                orderType = "ASC",
                searchField = searchField,
            )
        ) {
            is ApiError -> LoadResult.Error(Throwable("User paging source error: ${response.message}"))
            is ApiException -> LoadResult.Error(Throwable("User paging source exception: ${response.exception}"))
            is ApiSuccess -> {
                // Employees carry their full name and Base64 profile image, and any missing value
                // becomes an empty string.
                val items = response.data.employees
                    ?.map { item ->
                        PersonItem(
                            name = item.fullName.orEmpty(),
                            image = item.profileImageBase64.orEmpty(),
                            id = item.id.orEmpty(),
                            source = EmployeeSource,
                        )
                    } ?: emptyList()

                // The key rule matches loadUsers: key 20 has no previous key and, if its page is
                // not empty, next key 40.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage <= PAGE_SIZE) null else currentPage - PAGE_SIZE,
                    nextKey = if (items.isEmpty()) null else currentPage + PAGE_SIZE,
                )
            }
        }
    }
}
