/*
 * Wraps a Retrofit call so that its caller always gets a successful Response whose body is an
 * ApiResult. Transport failures become ApiException, and every HTTP reply is sorted by
 * handleApiSync. The other Call methods pass straight to the wrapped call.
 */
package kz.talvalin.idocs.core.network.common

import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class ApiResultCall<T>(
    private val proxy: Call<T>
) : Call<ApiResult<T>> {
    /**
     * Cloning wraps the cloned inner call, so the copy keeps the same conversion.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(proxy.clone())

    override fun cancel() {
        proxy.cancel()
    }

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        // The outer callback's onFailure is never invoked; failures reach it as a success that
        // carries the error.
        proxy.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(
                    this@ApiResultCall,
                    Response.success(ApiException(t))
                )
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                handleApiSync { response }
                    .let { callback.onResponse(this@ApiResultCall, Response.success(it)) }
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> = throw IOException()

    override fun isCanceled() = proxy.isCanceled

    override fun isExecuted() = proxy.isExecuted

    override fun request(): okhttp3.Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()
}
