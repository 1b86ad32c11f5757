package kz.talvalin.idocs.core.network

import A1.e
import Fb.AppPreferences
import Fb.TokenPreferences
import V6.k0_2
import Yb.C_2
import Yb.q_2
import Yb.r_2
import android.os.Build
import dc.f_2
import app.info.PackageInfoProvider

class ServiceInterceptor(
    private val tokenPreferences: TokenPreferences,
    private val corePreferences: AppPreferences,
    private val packageInfoService: PackageInfoProvider,
) : r_2 {

    override fun intercept(chain: q_2): C_2 {
        val realChain = chain as f_2
        // For example, "PortalApp/1.2 (package: app.id; build: 12; Android: 33)".
        val userAgent = "PortalApp/" + packageInfoService.packageInfo.versionName + " " +
                "(" + "package: " + packageInfoService.packageName + "; " +
                "build: " + packageInfoService.packageInfo.let {
                    // From API 28 the long version code is used; older devices widen versionCode
                    // to Long.
                    if (Build.VERSION.SDK_INT >= 28) t1.a_2.b(it) else it.versionCode.toLong()
                } + "; " +
                "Android: " + Build.VERSION.SDK_INT + ")"

        return realChain.b(
            realChain.e.b().apply {
                t("Channel", "APP")
                t("Platform", "ANDROID")
                t("Accept-Language", "RU")
                t("Os-version", Build.VERSION.SDK_INT.toString())
                t("Client-Version", packageInfoService.packageInfo.versionName)
                t("Device-name", Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL)
                t("UserAgent", userAgent)
                v(realChain.e.b, realChain.e.d)
                // An empty value is sent when no FCM token is stored, so this header is always
                // present.
                t(
                    "Fcm-id",
                    corePreferences.sharedPreferences.getString("FCM_KEY", "") ?: ""
                )
                t("Mobile-services", "firebase")
                // A request carrying the No-Authentication marker gets no bearer token. Otherwise
                // the stored token is added and the marker name is handed to j.
                if (realChain.e.c.d(NO_AUTH) == null) {
                    (d as k0_2).a(
                        "Authorization",
                        "$AUTH_TOKEN ${tokenPreferences.sharedPreferences.getString("authorization_token", null)}"
                    )
                    (d as k0_2).j(NO_AUTH)
                }
            }.g()
        )
    }

    private companion object {
        private const val AUTH_TOKEN = "Bearer"
        private const val NO_AUTH = "No-Authentication"
    }
}
