/*
 * Moshi codegen model for a list of documents that need action, together with a total count. Every
 * property is nullable, so missing or null JSON keys decode to null instead of failing. Callers
 * must therefore handle null items, a null totalCount and null fields on each entry.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionRequiredDocumentsResponse(
    @param:Json(name = "items") val items: List<DocumentDto>?,
    @param:Json(name = "totalCount") val totalCount: Int?
) {
    /**
     * One document entry. date and lastUpdatedOn stay raw strings, and status stays unmapped text,
     * so any parsing or mapping happens outside this class.
     */
    @JsonClass(generateAdapter = true)
    data class DocumentDto(
        @param:Json(name = "authorName") val authorName: String?,
        @param:Json(name = "companyName") val companyName: String?,
        @param:Json(name = "date") val date: String?,
        @param:Json(name = "id") val id: String?,
        @param:Json(name = "isExternal") val isExternal: Boolean?,
        @param:Json(name = "isPackage") val isPackage: Boolean?,
        @param:Json(name = "lastUpdatedOn") val lastUpdatedOn: String?,
        @param:Json(name = "name") val name: String?,
        @param:Json(name = "number") val number: String?,
        @param:Json(name = "status") val status: String?,
        @param:Json(name = "statusDescription") val statusDescription: String?
    )
}
