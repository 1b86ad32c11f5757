/*
 * Declares the Retrofit endpoints for signing in by IIN, listing the user's accounts and selecting
 * one of them. All three suspend calls return their payload wrapped in ApiResult.
 */
package kz.talvalin.feature.login.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import kz.talvalin.feature.login.data.dto.AuthResponse
import kz.talvalin.feature.login.data.dto.LoginDto
import kz.talvalin.feature.login.data.dto.ProfileResponse
import kz.talvalin.feature.login.data.dto.SelectedProfileResponse
import kz.talvalin.idocs.core.network.common.ApiResult

interface LoginNetworkApi {

    /**
     * Only the login request carries this header; the account-list and account-selection calls
     * send none.
     */
    @Headers("No-Authentication: true")
    @POST("/api/v1/account/loginByIIN")
    suspend fun login(@Body body: LoginDto): ApiResult<AuthResponse>

    @GET("/api/v1/account/getUserAccounts")
    suspend fun loadProfilesList(): ApiResult<List<ProfileResponse>>

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it, so an id such as "a/b"
     * stays one segment.
     */
    @POST("/api/v1/account/selectUserAccount/{id}")
    suspend fun setAccount(@Path("id") id: String): ApiResult<SelectedProfileResponse>
}
