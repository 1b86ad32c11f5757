package app.documents.repository

import kz.talvalin.feature.main.impl.data.dto.InternalDocumentResponse
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.data.api.DocumentListApi

/**
 * The document lists on DocumentListApi. A null filter is sent as an empty value, which the server
 * reads as no filter.
 */
class DocumentRepository(private val api: DocumentListApi) {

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
            is ApiException -> ApiException(response.e)
        }
}
