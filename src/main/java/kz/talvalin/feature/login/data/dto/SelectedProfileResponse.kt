/*
 * Parses the selected-profile JSON reply, whose keys are capitalized, into a data class of
 * nullable fields. mapToDomain then joins these values with a ProfileModel summary to build the
 * domain Account. The nested BillingPermission entries are turned into AccountBillingPermission
 * objects on the way. Nothing here checks or fills in defaults, apart from two strings made
 * non-null during mapping.
 */
package kz.talvalin.feature.login.data.dto

import account.Account
import account.AccountBillingPermission
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import profile.model.ProfileModel

@JsonClass(generateAdapter = true)
data class SelectedProfileResponse(
    @Json(name = "UserIIN") val userIIN: String?,
    @Json(name = "Token") val token: String?,
    @Json(name = "ExpirationDate") val expirationDate: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "GivenName") val givenName: String?,
    @Json(name = "IssuerType") val issuerType: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "Email") val email: String?,
    @Json(name = "AccountId") val accountId: String?,
    @Json(name = "CompanyId") val companyId: String?,
    @Json(name = "CompanyName") val companyName: String?,
    @Json(name = "CompanyHasLegacyDocuments") val companyHasLegacyDocuments: Boolean?,
    @Json(name = "EmployeeId") val employeeId: String?,
    @Json(name = "HasMultipleAccounts") val hasMultipleAccounts: Boolean?,
    @Json(name = "IsNewCertificate") val isNewCertificate: Boolean?,
    @Json(name = "BirthDate") val birthDate: String?,
    @Json(name = "IsNotRegistered") val isNotRegistered: Boolean?,
    @Json(name = "AccountRole") val accountRole: String?,
    @Json(name = "TwoFactorAuthPassed") val twoFactorAuthPassed: Boolean?,
    @Json(name = "OrgUnits") val orgUnits: List<String>?,
    @Json(name = "IsDirector") val isDirector: Boolean?,
    @Json(name = "ImageUrl") val imageUrl: String?,
    @Json(name = "RolePermissions") val rolePermissions: List<String>?,
    @Json(name = "AccountPermissions") val accountPermissions: List<String>?,
    @Json(name = "BillingPermissions") val billingPermissions: List<BillingPermission>?
) {

    // Values not held in the response (id, image, isBlocked, organizationUnitName, positionName,
    // roleName) come from accountSummary. All others come from this object, and their nulls pass
    // through unchanged. Two fields become an empty string when null. For example, if
    // organizationUnitName is null, the Account gets organizationUnitName as null but
    // orgUnitNameNotNull as an empty string. A null roleName likewise gives an empty roleName.
    fun mapToDomain(accountSummary: ProfileModel): Account {
        // For billingPermissions, a null list stays null and an empty list stays empty. Otherwise
        // each entry is copied field by field into AccountBillingPermission in the same order,
        // with nulls kept.
        return Account(
            accountId = accountId,
            accountPermissions = accountPermissions,
            accountRole = accountRole,
            billingPermissions = billingPermissions?.map { entity ->
                AccountBillingPermission(
                    action = entity.action,
                    isUnlimited = entity.isUnlimited,
                    limit = entity.limit
                )
            },
            birthDate = birthDate,
            companyHasLegacyDocuments = companyHasLegacyDocuments,
            companyId = companyId,
            companyName = companyName,
            email = email,
            employeeId = employeeId,
            expirationDate = expirationDate,
            firstName = firstName,
            givenName = givenName,
            hasMultipleAccounts = hasMultipleAccounts,
            id = accountSummary.id,
            image = accountSummary.image,
            imageUrl = imageUrl,
            isBlocked = accountSummary.isBlocked,
            isDirector = isDirector,
            isNewCertificate = isNewCertificate,
            isNotRegistered = isNotRegistered,
            issuerType = issuerType,
            lastName = lastName,
            organizationUnitName = accountSummary.organizationUnitName,
            orgUnits = orgUnits,
            orgUnitNameNotNull = accountSummary.organizationUnitName.orEmpty(),
            phoneNumber = phoneNumber,
            positionName = accountSummary.positionName,
            roleName = accountSummary.roleName.orEmpty(),
            rolePermissions = rolePermissions,
            token = token,
            twoFactorAuthPassed = twoFactorAuthPassed,
            userIIN = userIIN
        )
    }

    // Holds one billing entry from the reply. action, isUnlimited and limit are all nullable, so a
    // missing key gives null here and also in the mapped AccountBillingPermission.
    @JsonClass(generateAdapter = true)
    data class BillingPermission(
        @Json(name = "Action") val action: String?,
        @Json(name = "IsUnlimited") val isUnlimited: Boolean?,
        @Json(name = "Limit") val limit: Int?
    )
}
