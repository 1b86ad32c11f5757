package app.documents.paging

import app.documents.model.DateRange
import app.documents.model.DocumentItem2
import pages.PageType

data class DocumentListParams(
    val orderBy: String,
    val orderType: String,
    val pageType: PageType,
    val searchField: String?,
    val date: DateRange?,
    val status: DocumentItem2?,
    val userId: String?,
    val parentFolderId: String?,
) {
    /**
     * Overrides the generated data-class toString so the text starts with "Params" instead of the
     * class name. It still lists every field.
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
}
