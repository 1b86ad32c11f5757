/*
 * A Moshi-mapped page of documents: the JSON key items fills document and totalCount fills
 * totalCount, and either is null when its key is absent.
 */
package kz.talvalin.documentPreview.documentList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kz.talvalin.feature.main.impl.data.dto.InternalDocumentResponse

@JsonClass(generateAdapter = true)
data class DocumentListResponse(
    @Json(name = "items") val document: List<InternalDocumentResponse.DocumentDto>?,
    @Json(name = "totalCount") val totalCount: Int?
)
