/*
 * Logs in through the repository and turns its three outcomes into a LoginResult. On success the
 * returned token is saved first, and then the login and password are stored if both are non-empty.
 */
package auth.login

import android.content.SharedPreferences
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import preferences.TokenPreferences
import preferences.QuickLoginPreferences
import app.log.LogHolder

class LoginUseCase(
    private val repository: LoginRepository,
    private val preferences: TokenPreferences,
    private val loginStore: QuickLoginPreferences
) {
    suspend fun login(login: String, password: String): LoginResult {
        return when (val result = repository.login(login, password)) {
            is ApiError -> {
                // A missing message becomes an empty string, as does a null exception message
                // below.
                LoginError(result.message ?: "")
            }

            is ApiException -> {
                LoginError(result.exception.localizedMessage ?: "")
            }

            is ApiSuccess -> {
                val editor = preferences.editor
                // apply() writes asynchronously, so the method does not wait for the token to
                // reach storage.
                editor.putString("authorization_token", result.data.token).apply()
                val loginPrefs = loginStore.preferences

                if (login.isNotEmpty() && password.isNotEmpty()) {
                    val loginEditor: SharedPreferences.Editor = loginPrefs.value.edit()
                    loginEditor.putString("LOGIN_KEY", login)
                    loginEditor.putString("PASSWORD_KEY", password)
                    // commit() writes synchronously and blocks the calling thread until the values
                    // are stored.
                    loginEditor.commit()
                    LogHolder.debug("LoginInfo saved: $login")
                }

                LoginSuccess
            }
        }
    }
}
