/*
 * Holds the query behind one document list: sort field and direction, page type, and optional
 * search, date, status, user and folder filters. DocumentPagingSource reads these fields into each
 * repository request. The companion copy rebuilds an instance from a bit mask, so a caller can
 * replace any subset of filters in one call while pageType always carries over.
 */
package app.documents.paging

import app.documents.model.DateRange
import app.documents.model.DocumentStatusItem
import pages.PageType

data class DocumentListParams(
    val orderBy: String,
    val orderType: String,
    val pageType: PageType,
    val searchField: String?,
    val date: DateRange?,
    val status: DocumentStatusItem?,
    val userId: String?,
    val parentFolderId: String?,
) {
    /**
     * Prints under the label Params rather than the class name, listing every field in declaration
     * order.
     */
    override fun toString(): String {
        return "Params" +
                "(orderBy=$orderBy, " +
                "orderType=$orderType, " +
                "pageType=$pageType, " +
                "searchField=$searchField, " +
                "date=$date, " +
                "status=$status, " +
                "userId=$userId, " +
                "parentFolderId=$parentFolderId)"
    }

    /**
     * Mask example: 254 keeps every field but orderBy, so only the orderBy argument is used.
     * Whenever bit 0 or 1 is clear, the matching argument must be non-null, or !! throws
     * NullPointerException.
     */
    companion object {
        /**
         * The data-class copy in its compiled form (DispatchingFunctionAdapter kind 21, a filter
         * chip's removal): each set bit of mask keeps that field of value, each clear bit takes the
         * argument; pageType (bit 2) has no argument.
         */
        fun copy(
            value: DocumentListParams, orderBy: String?, orderType: String?, searchField: String?, date: DateRange?,
            status: DocumentStatusItem?, userId: String?, parentFolderId: String?, mask: Int,
        ) = value.copy(
            orderBy = if (mask and 1 != 0) value.orderBy else orderBy!!,
            orderType = if (mask and 2 != 0) value.orderType else orderType!!,
            searchField = if (mask and 8 != 0) value.searchField else searchField,
            date = if (mask and 16 != 0) value.date else date,
            status = if (mask and 32 != 0) value.status else status,
            userId = if (mask and 64 != 0) value.userId else userId,
            parentFolderId = if (mask and 128 != 0) value.parentFolderId else parentFolderId,
        )
    }
}
