/*
 * Forwards each login call to LoginNetworkApi inside withContext on the injected dispatcher and
 * returns the API's ApiResult unchanged.
 */
package kz.talvalin.feature.login.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kz.talvalin.feature.login.data.dto.LoginDto

class LoginRepository(
    private val loginApi: LoginNetworkApi,
    private val ioDispatcher: CoroutineDispatcher
) {


    suspend fun loadProfilesList() = withContext(ioDispatcher) {
        loginApi.loadProfilesList()
    }

    /**
     * The credentials are passed positionally into LoginDto, iin first and password second.
     */
    suspend fun login(iin: String, password: String) = withContext(ioDispatcher) {
        loginApi.login(LoginDto(iin, password))
    }

    suspend fun setProfile(profileId: String) = withContext(ioDispatcher) {
        loginApi.setAccount(profileId)
    }
}
