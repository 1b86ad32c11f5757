/*
 * Describes the JSON shape of an employee list payload so Moshi can parse it into Kotlin values:
 * the outer response wraps an "items" array of nested Employee entries alongside a separately sent
 * "totalCount" number.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generation builds the adapter at compile time. Every
 * property here and in Employee is nullable, so an absent or null key yields null instead of
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class EmployeeListResponse(
    @Json(name = "items") val employees: List<Employee>?,
    @Json(name = "totalCount") val totalCount: Int?
) {
    @JsonClass(generateAdapter = true)
    data class Employee(
        @Json(name = "applicationUserAccountId") val applicationUserAccountId: String?,
        @Json(name = "firstName") val firstName: String?,
        @Json(name = "fullName") val fullName: String?,
        @Json(name = "hasValidCertificate") val hasValidCertificate: Boolean?,
        @Json(name = "id") val id: String?,
        @Json(name = "iin") val iin: String?,
        @Json(name = "isBlocked") val isBlocked: Boolean?,
        @Json(name = "isRegistered") val isRegistered: Boolean?,
        @Json(name = "lastName") val lastName: String?,
        @Json(name = "middleName") val middleName: String?,
        @Json(name = "organizationUnits") val organizationUnits: List<String>?,
        @Json(name = "positionName") val positionName: String?,
        @Json(name = "profileImageBase64") val profileImageBase64: String?,
        @Json(name = "profileImageStorageId") val profileImageStorageId: String?,
        @Json(name = "roleName") val roleName: String?
    )
}
