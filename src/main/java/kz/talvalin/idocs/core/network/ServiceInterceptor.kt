/*
 * Stamps each outgoing OkHttp request with app, device and client headers and, unless it carries
 * the No-Authentication marker, a bearer token, then passes it down the chain. The values come
 * from build constants, package info and two preference stores read on every call. A changed token
 * or FCM key therefore takes effect on the next request without rebuilding the client.
 */
package kz.talvalin.idocs.core.network

import android.os.Build
import app.info.PackageInfoProvider
import okhttp3.Interceptor
import okhttp3.Response
import preferences.AppPreferences
import preferences.TokenPreferences

class ServiceInterceptor(
    private val tokenPreferences: TokenPreferences,
    private val corePreferences: AppPreferences,
    private val packageInfoProvider: PackageInfoProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The result reads PortalApp/versionName (package: name; build: code; Android: sdk). On
        // API 28 and above longVersionCode is used, and below that the int versionCode is widened
        // to Long.
        val userAgent = "PortalApp/" + packageInfoProvider.packageInfo.versionName + " " +
                "(" + "package: " + packageInfoProvider.packageName + "; " +
                "build: " + packageInfoProvider.packageInfo.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
                } + "; " +
                "Android: " + Build.VERSION.SDK_INT + ")"

        return chain.proceed(
            chain.request().newBuilder().apply {
                // header replaces any value the caller already set under the same name, while
                // addHeader below appends.
                header("Channel", "APP")
                header("Platform", "ANDROID")
                header("Accept-Language", "RU")
                header("Os-version", Build.VERSION.SDK_INT.toString())
                // The !! throws NullPointerException when versionName is null, so the request
                // fails before proceed.
                header("Client-Version", packageInfoProvider.packageInfo.versionName!!)
                header("Device-name", Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL)
                header("UserAgent", userAgent)
                method(chain.request().method, chain.request().body)
                header(
                    "Fcm-id",
                    corePreferences.sharedPreferences.getString("FCM_KEY", "") ?: ""
                )
                header("Mobile-services", "firebase")
                // A request carrying the No-Authentication marker gets no bearer token. Otherwise
                // the stored token is added and the marker name is handed to removeHeader.
                if (chain.request().headers.get(NO_AUTH) == null) {
                    addHeader(
                        "Authorization",
                        "$AUTH_TOKEN ${tokenPreferences.sharedPreferences.getString("authorization_token", null)}"
                    )
                    removeHeader(NO_AUTH)
                }
            }.build()
        )
    }

    private companion object {
        private const val AUTH_TOKEN = "Bearer"
        private const val NO_AUTH = "No-Authentication"
    }
}
