package kz.talvalin.feature.login.screen

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import preferences.AppPreferences

/** Creates the dependencies the login activity asks for by class. */
object DependencyFactory {

    /** One tracker for the process, so every screen records into the same list. */
    private val analyticsTracker by lazy { AnalyticsTracker() }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(context: Context, type: Class<T>): T = when (type) {
        AppPreferences::class.java -> AppPreferences(context)
        AnalyticsTracker::class.java -> analyticsTracker
        DashboardRepository::class.java -> DashboardRepository()
        DashboardService::class.java -> DashboardService()
        AuthSessionHolder::class.java -> AuthSessionHolder()
        // MainRootActivity opens the login screen with SELECT_PROFILE_ACTION to start at the profiles.
        FeatureFlags::class.java -> FeatureFlags(
            usePrefBasedOAuth = (context as? Activity)?.intent?.getBooleanExtra("SELECT_PROFILE_ACTION", false) ?: false
        )
        ActivityCompatContract::class.java -> ActivityCompatContract(context)
        else -> throw IllegalArgumentException("No factory for $type")
    } as T
}
