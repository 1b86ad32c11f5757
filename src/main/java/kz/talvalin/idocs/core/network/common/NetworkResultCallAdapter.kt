/*
 * Tells Retrofit which body type to decode and wraps each created call in ApiResultCall.
 */
package kz.talvalin.idocs.core.network.common

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class NetworkResultCallAdapter(
    private val resultType: Type
) : CallAdapter<Any, Call<ApiResult<Any>>> {
    override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
    override fun responseType() = resultType
}
