// Adapter for a compiled-form name: A3.a_2 is Chucker's interceptor (NetworkModule).
package A3

typealias a_2 = com.chuckerteam.chucker.api.ChuckerInterceptor
