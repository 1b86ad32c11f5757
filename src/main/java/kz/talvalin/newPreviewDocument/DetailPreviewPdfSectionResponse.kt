/*
 * Describes one section of a document preview, decoded by Moshi: its direction, attached files and
 * a responsible employee. Every field is nullable, so JSON keys that are absent or null decode
 * without error.
 */
package kz.talvalin.newPreviewDocument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailPreviewPdfSectionResponse(
    @Json(name = "direction")
    val direction: String?,
    @Json(name = "files")
    val files: List<File?>?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "responsibleEmployee")
    val responsibleEmployee: ResponsibleEmployee?,
) {
    /**
     * One attached file entry. The outer files list may itself hold null entries.
     */
    @JsonClass(generateAdapter = true)
    data class File(
        @Json(name = "extension")
        val extension: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "mimeType")
        val mimeType: String?,
        @Json(name = "name")
        val name: String?
    )

    /**
     * The employee entry, read from the responsibleEmployee key.
     */
    @JsonClass(generateAdapter = true)
    data class ResponsibleEmployee(
        @Json(name = "fullName")
        val fullName: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "position")
        val position: String?,
        @Json(name = "profilePhotoUri")
        val profilePhotoUri: String?
    )
}
