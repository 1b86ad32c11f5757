package account

/**
 * The selected account, built by SelectedProfileResponse.mapToDomain.
 */
data class Account(
    val accountId: String?,
    val accountPermissions: List<String>?,
    val accountRole: String?,
    val billingPermissions: List<AccountBillingPermission>?,
    val birthDate: String?,
    val companyHasLegacyDocuments: Boolean?,
    val companyId: String?,
    val companyName: String?,
    val email: String?,
    val employeeId: String?,
    val expirationDate: String?,
    val firstName: String?,
    val givenName: String?,
    val hasMultipleAccounts: Boolean?,
    val id: String,
    val image: String?,
    val imageUrl: String?,
    val isBlocked: Boolean,
    val isDirector: Boolean?,
    val isNewCertificate: Boolean?,
    val isNotRegistered: Boolean?,
    val issuerType: String?,
    val lastName: String?,
    val organizationUnitName: String?,
    val orgUnits: List<String>?,
    val orgUnitNameNotNull: String,
    val phoneNumber: String?,
    val positionName: String?,
    val roleName: String,
    val rolePermissions: List<String>?,
    val token: String?,
    val twoFactorAuthPassed: Boolean?,
    val userIIN: String?
)
