// Stand-in for a compiled-form class of the PDF library (not served; see PDFView): what
// DispatchLambda kind 3 gives the view as its cache (kind 22); it holds nothing more.
// Kind 4 (NetworkModule.provideNewsNonAuthClient) is Retrofit's builder: k sets the base URL, a_3
// the client, j adds a converter factory, i a call adapter factory, and l builds.
package l6

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class q_2(@JvmField val kind: Int) {
    private val retrofit by lazy { Retrofit.Builder() }

    fun k(baseUrl: String?) {
        retrofit.baseUrl(baseUrl)
    }

    var a_3: OkHttpClient? = null
        set(value) {
            field = value
            retrofit.client(value)
        }

    fun j(factory: Converter.Factory) {
        retrofit.addConverterFactory(factory)
    }

    fun i(factory: CallAdapter.Factory) {
        retrofit.addCallAdapterFactory(factory)
    }

    fun l(): Retrofit = retrofit.build()
}
