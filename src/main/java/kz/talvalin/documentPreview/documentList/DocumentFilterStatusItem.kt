package kz.talvalin.documentPreview.documentList

import com.squareup.moshi.Json

/**
 * One entry of get-document-statuses; flag names the DocumentStatus, name is its label.
 */
data class DocumentFilterStatusItem(
    @Json(name = "flag") val flag: String?,
    @Json(name = "name") val name: String?
)
