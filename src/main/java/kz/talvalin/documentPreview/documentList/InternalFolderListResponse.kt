/*
 * Models a folder listing as a wrapper around one page object, whose items list holds folders with
 * color, id and name, plus a totalCount; every field is nullable, so missing keys stay null.
 */
package kz.talvalin.documentPreview.documentList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class InternalFolderListResponse(
    val folders: InternalFolderListResponseItem?
) {
    @JsonClass(generateAdapter = true)
    data class InternalFolderListResponseItem(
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
}
