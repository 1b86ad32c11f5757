/*
 * Holds a JSON object decoded by Moshi: a token plus optional profile, company, role and
 * permission fields. Each @Json annotation maps a PascalCase JSON key to a camelCase property, so
 * renaming a property leaves the wire format intact, but editing an annotation's name changes
 * which key that field reads. Nested BillingPermission entries are read through that class's own
 * generated adapter.
 */
package kz.talvalin.feature.login.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since token is the only non-null property, the generated adapter throws JsonDataException when
 * Token is missing or null; any other key may be absent or null and becomes null.
 */
@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "Token")
    val token: String,
    @Json(name = "UserIIN")
    val userIIN: String?,
    @Json(name = "ExpirationDate")
    val expirationDate: String?,
    @Json(name = "FirstName")
    val firstName: String?,
    @Json(name = "LastName")
    val lastName: String?,
    @Json(name = "GivenName")
    val givenName: String?,
    @Json(name = "IssuerType")
    val issuerType: String?,
    @Json(name = "PhoneNumber")
    val phoneNumber: String?,
    @Json(name = "Email")
    val email: String?,
    @Json(name = "AccountId")
    val accountId: String?,
    @Json(name = "CompanyId")
    val companyId: String?,
    @Json(name = "CompanyName")
    val companyName: String?,
    @Json(name = "CompanyHasLegacyDocuments")
    val companyHasLegacyDocuments: Boolean?,
    @Json(name = "EmployeeId")
    val employeeId: String?,
    @Json(name = "HasMultipleAccounts")
    val hasMultipleAccounts: Boolean?,
    @Json(name = "IsNewCertificate")
    val isNewCertificate: Boolean?,
    @Json(name = "BirthDate")
    val birthDate: String?,
    @Json(name = "IsNotRegistered")
    val isNotRegistered: Boolean?,
    @Json(name = "AccountRole")
    val accountRole: String?,
    @Json(name = "TwoFactorAuthPassed")
    val twoFactorAuthPassed: Boolean?,
    @Json(name = "OrgUnits")
    val orgUnits: List<String>?,
    @Json(name = "IsDirector")
    val isDirector: Boolean?,
    @Json(name = "ImageUrl")
    val imageUrl: String?,
    @Json(name = "RolePermissions")
    val rolePermissions: List<String>?,
    @Json(name = "AccountPermissions")
    val accountPermissions: List<String>?,
    @Json(name = "BillingPermissions")
    val billingPermissions: List<BillingPermission>?
)
