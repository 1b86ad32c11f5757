/*
 * Moshi-parsed reply like its siblings, but with a nullable Boolean payload, and not Parcelable.
 */
package kz.talvalin.documentPreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationResponse(
    @Json(name = "Description") val description: String?,
    @Json(name = "Header") val header: String?,
    @Json(name = "Payload") val payload: Boolean?
)
