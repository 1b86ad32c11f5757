/*
 * Success carries the loaded profiles; the error carries nothing.
 */
package auth.login

import profile.model.ProfileModel

/** Outcome of ProfilesUseCase.loadProfiles. */
sealed interface ProfilesResult

data class ProfilesSuccess(val profiles: List<ProfileModel>) : ProfilesResult

class ProfilesError : ProfilesResult
