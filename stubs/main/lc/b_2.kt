// Adapter for a compiled-form name: lc.b_2 is OkHttp's logging interceptor (NetworkModule).
package lc

typealias b_2 = okhttp3.logging.HttpLoggingInterceptor
