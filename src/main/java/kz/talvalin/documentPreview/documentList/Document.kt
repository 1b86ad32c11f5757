package kz.talvalin.documentPreview.documentList

import com.squareup.moshi.Json

/**
 * One row of a v1 document list; the fields the list screens read, each null when missing.
 */
data class Document(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "statusDescription") val statusDescription: String?,
    @Json(name = "isPackage") val isPackage: Boolean?,
    @Json(name = "authorName") val authorName: String?
)
