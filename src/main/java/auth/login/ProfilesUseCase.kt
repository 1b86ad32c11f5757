/*
 * Loads the profile list and maps each DTO into a ProfileModel. It returns ProfilesSuccess with
 * that list, or a ProfilesError with no message for either failure kind.
 */
package auth.login

import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import profile.model.ProfileModel

class ProfilesUseCase(private val repository: LoginRepository) {
    suspend fun loadProfiles(): ProfilesResult {
        return when (val result = repository.loadProfilesList()) {
            is ApiError -> {
                result.message
                ProfilesError()
            }

            is ApiException -> {
                result.exception.message
                ProfilesError()
            }

            is ApiSuccess -> {
                val profiles = result.data.map { dto ->
                    val id = dto.id ?: ""
                    val firstName = dto.firstName
                    val lastName = dto.lastName
                    val middleName = dto.givenName
                    val companyName = dto.companyName
                    val positionName = dto.positionName
                    val roleName = dto.roleName
                    val orgUnitName = dto.orgUnitName
                    val issuerType = dto.issuerType
                    // A missing blocked flag counts as blocked.
                    val isBlocked = dto.isBlocked ?: true
                    // Joins the non-empty parts with single spaces in first, last, given order:
                    // "Anna", null, "Lee" gives "Anna Lee". With no first name, a last name "Kim"
                    // alone gives " Kim" with a leading space, and all parts empty give an empty
                    // name.
                    val fullName = buildString {
                        firstName?.takeIf { it.isNotEmpty() }?.let { append(it) }
                        lastName?.takeIf { it.isNotEmpty() }?.let { append(" $it") }
                        middleName?.takeIf { it.isNotEmpty() }?.let { append(" $it") }
                    }
                    ProfileModel(
                        id = id,
                        name = fullName,
                        image = dto.imageBase64,
                        companyName = companyName,
                        positionName = positionName,
                        roleName = roleName,
                        organizationUnitName = orgUnitName,
                        issuerType = issuerType,
                        isBlocked = isBlocked
                    )
                }
                // An empty list from the repository yields ProfilesSuccess with an empty list.
                ProfilesSuccess(profiles)
            }
        }
    }
}
