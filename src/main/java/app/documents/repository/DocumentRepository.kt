package app.documents.repository

import kz.talvalin.documentPreview.documentList.DocumentFilterStatusItem
import kz.talvalin.feature.main.impl.data.dto.ActionRequiredDocumentsResponse
import kz.talvalin.feature.main.impl.data.dto.CounterpartyListResponse
import kz.talvalin.feature.main.impl.data.dto.EmployeeListResponse
import kz.talvalin.feature.main.impl.data.dto.ExternalDocumentResponse
import kz.talvalin.feature.main.impl.data.dto.InternalDocumentResponse
import kz.talvalin.feature.main.impl.data.dto.InternalFoldersResponse
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.data.api.DocumentListApi
import pages.PageType

/**
 * The document lists on DocumentListApi. A null filter is sent as an empty value, which the server
 * reads as no filter.
 */
class DocumentRepository(val api: DocumentListApi) {

    /** The internal documents: GET /api/v1/document-list/internal, [take] rows from [skip]. */
    suspend fun getDocuments(
        take: Int,
        skip: Int,
        orderBy: String,
        orderType: String,
        searchField: String?,
        startDate: String?,
        endDate: String?,
        status: String?,
        userId: String?,
        folderId: String?,
    ): ApiResult<InternalDocumentResponse> =
        when (
            val response = api.newDocumentListInternal(
                pageSize = take,
                pageOffset = skip,
                orderBy = orderBy,
                orderType = orderType,
                searchField = searchField.orEmpty(),
                dateFrom = startDate.orEmpty(),
                dateTo = endDate.orEmpty(),
                statuses = status.orEmpty(),
                authorId = userId.orEmpty(),
                parentFolderId = folderId.orEmpty(),
            )
        ) {
            is ApiSuccess -> ApiSuccess(InternalDocumentResponse(response.data.document, response.data.totalCount))
            is ApiError -> ApiError(response.code, response.message)
            is ApiException -> ApiException(response.exception)
        }

    /**
     * A required-actions list: GET /api/v1/document-list/required-actions/inbox, inbox-new or
     * information for the ActionRequire tab's pages (page types by ordinal 0..2). Other page types
     * answer an error. The API takes no status filter, and its row carries no companyName,
     * isExternal or lastUpdatedOn.
     */
    suspend fun getActionRequiredDocuments(
        pageType: PageType,
        pageSize: Int,
        pageOffset: Int,
        orderBy: String,
        orderType: String,
        searchField: String?,
        dateFrom: String?,
        dateTo: String?,
        statusFilter: String?,
    ): ApiResult<ActionRequiredDocumentsResponse> {
        val list = when (pageType) {
            PageType.INBOX -> api::newDocumentListInbox
            PageType.INBOX_NEW -> api::newDocumentListInboxNew
            PageType.INFORMATION -> api::newDocumentListInformation
            else -> return ApiError(0, "No required-actions list for $pageType")
        }
        val response = list(pageSize, pageOffset, orderBy, orderType, searchField.orEmpty(), dateFrom.orEmpty(), dateTo.orEmpty())
        return when (response) {
            is ApiSuccess -> ApiSuccess(
                ActionRequiredDocumentsResponse(
                    response.data.document?.map {
                        ActionRequiredDocumentsResponse.DocumentDto(
                            authorName = it.authorName,
                            companyName = null,
                            date = it.date,
                            id = it.id,
                            isExternal = null,
                            isPackage = it.isPackage,
                            lastUpdatedOn = null,
                            name = it.name,
                            number = it.number,
                            status = it.status,
                            statusDescription = it.statusDescription,
                        )
                    },
                    response.data.totalCount,
                )
            )
            is ApiError -> ApiError(response.code, response.message)
            is ApiException -> ApiException(response.exception)
        }
    }

    /** The external documents: GET /api/v1/document-list/external, all of them; [pageType] is not sent. */
    suspend fun getExternalDocuments(
        pageType: PageType,
        pageSize: Int,
        pageOffset: Int,
        orderBy: String,
        orderType: String,
        searchField: String?,
        dateFrom: String?,
        dateTo: String?,
        statusFilter: String?,
        userId: String?,
    ): ApiResult<ExternalDocumentResponse> =
        api.newDocumentListExternal(
            pageSize = pageSize,
            pageOffset = pageOffset,
            orderBy = orderBy,
            orderType = orderType,
            searchField = searchField.orEmpty(),
            dateFrom = dateFrom.orEmpty(),
            dateTo = dateTo.orEmpty(),
            statuses = statusFilter.orEmpty(),
            authorId = userId.orEmpty(),
        )

    /** The folders of one level: GET /api/v1/document-list/folders with [params] as its query. */
    suspend fun getFolders(params: Map<String, String>): ApiResult<InternalFoldersResponse> =
        api.getFolders(params)

    /** The company's employees (GET /api/Filters/get-employees), searched by name. */
    suspend fun getEmployees(take: Int, skip: Int, orderBy: String, orderType: String, searchField: String): ApiResult<EmployeeListResponse> =
        api.newGetFilterEmployees(take, skip, orderBy, orderType, searchField)

    /** The company's counterparties (GET /api/Filters/get-counterparties), searched by name. */
    suspend fun getUsers(take: Int, skip: Int, orderBy: String, orderType: String, searchField: String): ApiResult<CounterpartyListResponse> =
        api.newGetCounterpartiesFilter(take, skip, orderBy, orderType, searchField)

    /** The statuses a list can be filtered by (GET /api/Filters/get-document-statuses). */
    suspend fun getDocumentStatuses(): ApiResult<List<DocumentFilterStatusItem>> = api.newGetFilterStatuses()

    companion object {
        /** The page size of FolderViewModel's lists. */
        const val PAGE_SIZE = 20
    }
}
