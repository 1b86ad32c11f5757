/*
 * Holds the profile JSON that Moshi parses from a response. Each @Json annotation maps a
 * capitalized JSON key such as "CompanyBIN" to a camel-case Kotlin property. Every property is
 * nullable, so a JSON null decodes to null instead of failing the parse.
 */
package kz.talvalin.feature.login.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generation builds the adapter for this class at
 * compile time, so parsing does not rely on Kotlin reflection.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "Id") val id: String?,
    @Json(name = "Email") val email: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "ApplicationUserId") val applicationUserId: String?,
    @Json(name = "CompanyName") val companyName: String?,
    @Json(name = "CompanyBIN") val companyBIN: String?,
    @Json(name = "CompanyId") val companyId: String?,
    @Json(name = "Position") val position: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "GivenName") val givenName: String?,
    @Json(name = "IIN") val iIN: String?,
    @Json(name = "IssuerType") val issuerType: String?,
    @Json(name = "IsDefault") val isDefault: Boolean?,
    @Json(name = "IsCurrent") val isCurrent: Boolean?,
    @Json(name = "IsValid") val isValid: Boolean?,
    @Json(name = "IsBlocked") val isBlocked: Boolean?,
    @Json(name = "ImageBase64") val imageBase64: String?,
    @Json(name = "RoleName") val roleName: String?,
    @Json(name = "PositionName") val positionName: String?,
    @Json(name = "OrgUnitName") val orgUnitName: String?,
    @Json(name = "AccountType") val accountType: String?,
    @Json(name = "RedirectUrl") val redirectUrl: String?
)
