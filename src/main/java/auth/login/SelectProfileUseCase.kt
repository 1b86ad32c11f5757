/*
 * Switches the account to a chosen profile: asks the repository to set it, then checks the
 * response and the local profile list before saving anything. On success it stores the new token,
 * sets the session account from the response merged with the matching profile, and stores the
 * issuer type.
 */
package auth.login

import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import preferences.AppPreferences
import preferences.TokenPreferences
import app.session.UserSessionHolder
import profile.model.ProfileModel

class SelectProfileUseCase(
    private val repository: LoginRepository,
    private val issuerPrefs: AppPreferences,
    private val authPrefs: TokenPreferences,
    private val accountHolder: UserSessionHolder
) {
    suspend fun selectProfile(
        profileId: String,
        profiles: ArrayList<ProfileModel>
    ): SelectProfileResult {
        return when (val result = repository.setProfile(profileId)) {
            is ApiError -> {
                SelectProfileError(result.message ?: "")
            }

            is ApiException -> {
                SelectProfileError(result.exception.message ?: "")
            }

            is ApiSuccess -> {
                val selected = result.data
                val authToken = selected.token
                // The id must also appear in the caller's list, because mapToDomain needs that
                // profile.
                val accountProfile = profiles.firstOrNull { profile -> profile.id == profileId }

                when {
                    // A null token is reported before a missing profile, and either error leaves
                    // the token, session and issuer type unchanged.
                    authToken == null -> SelectProfileError("Пустой токен авторизации")
                    accountProfile == null -> SelectProfileError("Аккаунт не найден. ID - $profileId")
                    else -> {
                        authPrefs.editor.putString(
                            "authorization_token",
                            authToken
                        ).apply()
                        val model = selected.mapToDomain(accountProfile)
                        accountHolder.account = model
                        // A missing issuer type is stored as an empty string, overwriting any
                        // earlier value.
                        val issuerType = selected.issuerType ?: ""
                        val editor = issuerPrefs.editor
                        editor.putString("ISSUER_TYPE_KEY", issuerType).apply()
                        SelectProfileSuccess
                    }
                }
            }
        }
    }
}
