/*
 * Moshi-generated model for a JSON reply whose Description, Header and Boolean Payload are each
 * nullable.
 */
package kz.talvalin.documentPreview.workflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeDocCommentResponse(
    @Json(name = "Description") val description: String?,
    @Json(name = "Header") val header: String?,
    @Json(name = "Payload") val payload: Boolean?
)
