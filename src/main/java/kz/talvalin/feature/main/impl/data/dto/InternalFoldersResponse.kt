/*
 * Moshi-generated adapters decode a page of folders. The JSON key items maps to the folders
 * property, and every field is nullable, so absent keys decode to null.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalFoldersResponse(
    @Json(name = "items") val folders: List<Folder>?,
    @Json(name = "totalCount") val totalCount: Int?
) {
    @JsonClass(generateAdapter = true)
    data class Folder(
        @Json(name = "color") val color: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?
    )
}
