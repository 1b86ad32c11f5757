/*
 * Holds one user's profile. The id, name and blocked flag are always present, while the other text
 * fields may be null.
 */
package profile.model

data class ProfileModel(
    val id: String,
    val name: String,
    val image: String?,
    val companyName: String?,
    val positionName: String?,
    val roleName: String?,
    val organizationUnitName: String?,
    val issuerType: String?,
    val isBlocked: Boolean
) {

}
