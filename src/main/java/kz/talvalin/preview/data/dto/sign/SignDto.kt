/*
 * Declares the same five wire fields and nested Content shape as DocumentSignHashDto, but as
 * separate types. positionName defaults to null so that Kotlin callers may omit it, and the class
 * is also marked AlwaysSerializeNulls.
 */
package kz.talvalin.preview.data.dto.sign

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kz.talvalin.idocs.core.network.annotation.AlwaysSerializeNulls

@AlwaysSerializeNulls
@JsonClass(generateAdapter = true)
@Parcelize
data class SignDto(
    @Json(name = "FactDocumentId")
    val factDocumentId: String?,
    @Json(name = "ContentList")
    val contentList: List<Content>?,
    @Json(name = "StepId")
    val stepId: String?,
    @Json(name = "StageId")
    val stageId: String?,
    @Json(name = "PositionName")
    val positionName: String? = null
): Parcelable {
    /**
     * This Content is a different type from DocumentSignHashDto.Content despite having identical
     * fields, so values of one cannot be passed where the other is expected.
     */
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
