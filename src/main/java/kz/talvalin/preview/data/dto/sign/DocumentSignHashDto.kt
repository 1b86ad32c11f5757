/*
 * Holds a document identifier, step and stage identifiers, a position name and a list of per-file
 * Content entries, all nullable, for JSON and Parcelable transfer. Moshi finds the adapter for
 * each class by its name.
 */
package kz.talvalin.preview.data.dto.sign

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DocumentSignHashDto(
    @Json(name = "FactDocumentId")
       val factDocumentId: String?,
    @Json(name = "ContentList")
       val contentList: List<Content>?,
    @Json(name = "StepId")
       val stepId: String?,
    @Json(name = "StageId")
       val stageId: String?,
    @Json(name = "PositionName")
       val positionName: String?
): Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Content(
        @Json(name = "FileId")
        val fileId: String?,
        @Json(name = "Content")
        val content: String?,
        @Json(name = "Ticket")
        val ticket: String?
    ): Parcelable
}
