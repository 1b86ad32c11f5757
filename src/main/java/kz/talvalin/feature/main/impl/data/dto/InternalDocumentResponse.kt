/*
 * Moshi-generated adapters decode a page of documents into a nullable item list plus totalCount.
 * Every DocumentDto field is nullable, so a missing or null JSON key becomes null instead of
 * failing the parse.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalDocumentResponse(
    @Json(name = "items") val items: List<DocumentDto>?,
    @Json(name = "totalCount") val totalCount: Int?
) {
    @JsonClass(generateAdapter = true)
    data class DocumentDto(
        @Json(name = "authorName") val authorName: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "isPackage") val isPackage: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "number") val number: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "statusDescription") val statusDescription: String?
    )
}
