/*
 * Maps a documents payload, an "items" array of DocumentDto entries plus a "totalCount" number,
 * onto nullable Kotlin values that Moshi's generated adapters fill in.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalDocumentResponse(
    @Json(name = "items") val items: List<DocumentDto>?,
    @Json(name = "totalCount") val totalCount: Int?
) {
    /**
     * Date and status arrive as raw nullable strings, so deserialization does no date parsing or
     * status mapping.
     */
    @JsonClass(generateAdapter = true)
    data class DocumentDto(
        @Json(name = "counterpartyCompanyName") val counterpartyCompanyName: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "isPackage") val isPackage: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "number") val number: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "statusDescription") val statusDescription: String?
    )
}
