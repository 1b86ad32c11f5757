/*
 * Declares the Retrofit endpoints for document lists, folders, filter options and system
 * notifications. Methods declared to return ApiResult go through NetworkResultCallAdapterFactory
 * when it is registered on the Retrofit instance, so failures come back as ApiError or
 * ApiException instead of being thrown. The /api/v2 routes take OData $-options. The /api/v1
 * document-list routes take PageSize and PageOffset with named search, sort and date parameters.
 */
package kz.talvalin.idocs.data.api

import kz.talvalin.documentPreview.CounterpartiesResponse
import kz.talvalin.documentPreview.EmployeesResponse
import kz.talvalin.documentPreview.FolderResponse
import kz.talvalin.documentPreview.NotificationIdList
import kz.talvalin.documentPreview.NotificationResponse
import kz.talvalin.documentPreview.ReadNotificationResponse
import kz.talvalin.feature.main.impl.data.dto.CounterpartyListResponse
import kz.talvalin.feature.main.impl.data.dto.EmployeeListResponse
import kz.talvalin.documentPreview.documentList.DocumentFilterStatusItem
import kz.talvalin.documentPreview.documentList.DocumentListResponse
import kz.talvalin.documentPreview.documentList.InternalFolderListResponse
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.data.dto.DocumentResponseV3
import kz.talvalin.feature.main.impl.data.dto.ExternalDocumentResponse
import kz.talvalin.feature.main.impl.data.dto.InternalFoldersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DocumentListApi {
    @GET
    @Headers("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    suspend fun getInternalDocumentList(
        @Url url: String,
    ): DocumentResponseV3

    /**
     * The id is substituted into the OData key without quotes, and Retrofit percent-encodes it
     * because encoded is not set.
     */
    @GET("/api/v2/reference/explorer-updated/folder(id={id})")
    @Headers("Content-Type: application/json; odata.metadata=minimal; odata.streaming=true")
    suspend fun getFolderById(
        @Path("id") id: String,
    ): ApiResult<FolderResponse>


    /**
     * The query is fixed at the first 1000 notifications plus a total count, ordered by Status
     * ascending and then CreatedOn descending. Interpolating the constant into the annotation
     * works only because it is a const val.
     */
    @GET("/api/v2/reference/system-notifications?$DEFAULT_NOTIFICATION_PARAMS")
    suspend fun loadNotificationList(): ApiResult<NotificationResponse>

    /**
     * The NotificationIdList is serialized as the request body by the Retrofit converter.
     */
    @POST("/api/v2/reference/system-notifications")
    suspend fun readNotificationCollection(@Body json : NotificationIdList): ApiResult<ReadNotificationResponse>

    /**
     * OData action call with no request body and no ids, unlike readNotificationCollection.
     */
    @POST("/api/v2/reference/system-notifications/iDocsApi.read-all")
    suspend fun readAllNotification(): ApiResult<ReadNotificationResponse>

    /**
     * The function's parameters are fixed as null in the path, with spaces already written as %20.
     * The search argument is the value of $filter; the backslash stops Kotlin from reading $filter
     * as a template.
     */
    @GET("/api/v2/reference/counterparties/iDocsApi.get-employees(factDocumentId=null,%20isSign=null,%20isBlocked=null,%20isInbox=null)")
    suspend fun getEmployees(@Query("\$filter") search: String): ApiResult<EmployeesResponse>

    /**
     * Takes the same $filter value convention as getEmployees, applied to the counterparty
     * collection.
     */
    @GET("/api/v2/reference/counterparties")
    suspend fun getCounterparties(@Query("\$filter") search: String): ApiResult<CounterpartiesResponse>

    /**
     * All seven parameters are non-null, so Retrofit always sends every one of them, and an empty
     * string goes out as a name with no value.
     */
    @GET("/api/v1/document-list/required-actions/inbox")
    suspend fun newDocumentListInbox(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>
    /**
     * Same query set as newDocumentListInbox; only the route differs.
     */
    @GET("/api/v1/document-list/required-actions/inbox-new")
    suspend fun newDocumentListInboxNew(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>


    /**
     * Same query set as the inbox lists, for the information route.
     */
    @GET("/api/v1/document-list/required-actions/information")
    suspend fun newDocumentListInformation(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>

    /**
     * Same query set, for the outbox route.
     */
    @GET("/api/v1/document-list/required-actions/outbox")
    suspend fun newDocumentListOutbox(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>

    /**
     * Same query set, for the sign route.
     */
    @GET("/api/v1/document-list/required-actions/sign")
    suspend fun newDocumentListSign(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>

    /**
     * Same query set, for the approved route.
     */
    @GET("/api/v1/document-list/required-actions/approved")
    suspend fun newDocumentListApproved(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
    ): ApiResult<DocumentListResponse>

    /**
     * The search text goes out as SearchValue, even though the parameter is still named
     * searchField. Statuses, AuthorId and ParentFolderId are added, and all are required, so an
     * unused filter is sent empty.
     */
    @GET("/api/v1/document-list/internal")
    suspend fun newDocumentListInternal(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchValue") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
        @Query("Statuses") statuses : String,
        @Query("AuthorId") authorId : String,
        @Query("ParentFolderId") parentFolderId : String,
    ): ApiResult<DocumentListResponse>

    /**
     * ExternalDocumentsPagingSource's list, declared with the
     * query set of the required-actions lists and the status and author filters that the paging
     * source hands on (as the internal list takes them). The path's list kind (inbox, outbox) is
     * left out, which the server reads as all external documents.
     */
    @GET("/api/v1/document-list/external")
    suspend fun newDocumentListExternal(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchField") searchField : String,
        @Query("DateFrom") dateFrom : String,
        @Query("DateTo") dateTo : String,
        @Query("Statuses") statuses : String,
        @Query("AuthorId") authorId : String,
    ): ApiResult<ExternalDocumentResponse>

    /**
     * Uses the same path as getFolders, but with fixed named parameters, no ParentFolderId and the
     * InternalFolderListResponse reply type.
     */
    @GET("/api/v1/document-list/folders")
    suspend fun newFolderList(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchValue") searchField : String,
    ): ApiResult<InternalFolderListResponse>

    /**
     * InternalFoldersPagingSource's folder list, its query
     * (PageSize, PageOffset, OrderBy, OrderType and, inside a folder, ParentFolderId) passed whole.
     * The reply is the list itself, {items, totalCount}.
     */
    @GET("/api/v1/document-list/folders")
    suspend fun getFolders(
        @QueryMap params: Map<String, String>,
    ): ApiResult<InternalFoldersResponse>

    /**
     * Paged employee options for a filter, searched with SearchValue.
     */
    @GET("/api/Filters/get-employees")
    suspend fun newGetFilterEmployees(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchValue") searchValue: String,
    ): ApiResult<EmployeeListResponse>

    /**
     * Paged counterparty options for a filter, with the same query set as newGetFilterEmployees.
     */
    @GET("/api/Filters/get-counterparties")
    suspend fun newGetCounterpartiesFilter(
        @Query("PageSize") pageSize: Int,
        @Query("PageOffset") pageOffset: Int,
        @Query("OrderBy") orderBy : String,
        @Query("OrderType") orderType : String,
        @Query("SearchValue") searchValue: String,
    ): ApiResult<CounterpartyListResponse>

    /**
     * Takes no parameters and returns the whole status list as a single JSON array.
     */
    @GET("/api/Filters/get-document-statuses")
    suspend fun newGetFilterStatuses(): ApiResult<List<DocumentFilterStatusItem>>

    /*
     * FilterStatusLoader's status lists of the inbox, the
     * completed and all documents. No file names their paths; each asks the one status list, which
     * FilterStatusLoader narrows to its page type.
     */
    @GET("/api/Filters/get-document-statuses")
    suspend fun getInboxStatuses(): ApiResult<List<DocumentFilterStatusItem>>

    /**
     * Sends exactly the same request as newGetFilterStatuses and getAllStatuses, so the reply does
     * not depend on which one is called.
     */
    @GET("/api/Filters/get-document-statuses")
    suspend fun getCompletedStatuses(): ApiResult<List<DocumentFilterStatusItem>>

    @GET("/api/Filters/get-document-statuses")
    suspend fun getAllStatuses(): ApiResult<List<DocumentFilterStatusItem>>

    companion object {
        // Kept in the companion as a const so the @GET annotation above can embed it.
        private const val DEFAULT_NOTIFICATION_PARAMS =
            "\$skip=0&\$top=1000&\$count=true&\$orderby=Status asc, CreatedOn desc"
    }
}
