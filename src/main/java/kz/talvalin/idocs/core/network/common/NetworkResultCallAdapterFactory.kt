/*
 * Supplies NetworkResultCallAdapter for return types of the form Call<ApiResult<X>>, which is also
 * the form Retrofit asks for with suspend functions declared to return ApiResult<X>. Any other
 * type gets null, so Retrofit tries its remaining adapters.
 */
package kz.talvalin.idocs.core.network.common

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResultCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callInnerType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callInnerType) != ApiResult::class.java) return null
        // For Call<ApiResult<FolderResponse>> this is FolderResponse, the type the converter
        // decodes.
        val responseInnerType = getParameterUpperBound(0, callInnerType as ParameterizedType)
        return NetworkResultCallAdapter(responseInnerType)
    }

    companion object {
        fun create(): NetworkResultCallAdapterFactory = NetworkResultCallAdapterFactory()
    }
}
