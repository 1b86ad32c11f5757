/*
 * Moshi-parsed reply carrying Description and Header texts and a nullable Boolean Payload, each
 * possibly absent.
 */
package kz.talvalin.documentPreview.workflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendDocCommentResponse(
    @Json(name = "Description") val description: String?,
    @Json(name = "Header") val header: String?,
    @Json(name = "Payload") val payload: Boolean?
)
