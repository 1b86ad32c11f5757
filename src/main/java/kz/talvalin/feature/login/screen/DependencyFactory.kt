package kz.talvalin.feature.login.screen

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import org.koin.core.context.GlobalContext
import preferences.AppPreferences

/** Creates the dependencies the login activity asks for by class. */
object DependencyFactory {

    @Suppress("UNCHECKED_CAST")
    fun <T> create(context: Context, type: Class<T>): T = when (type) {
        // The holders the rest of the app gets from Koin, so every screen shares them.
        AppPreferences::class.java -> GlobalContext.get().get<AppPreferences>()
        AnalyticsTracker::class.java -> GlobalContext.get().get<AnalyticsTracker>()
        DashboardRepository::class.java -> DashboardRepository()
        DashboardService::class.java -> DashboardService()
        AuthSessionHolder::class.java -> AuthSessionHolder()
        // MainRootActivity opens the login screen with SELECT_PROFILE_ACTION to start at the profiles.
        FeatureFlags::class.java -> FeatureFlags(
            startAtProfiles = (context as? Activity)?.intent?.getBooleanExtra("SELECT_PROFILE_ACTION", false) ?: false
        )
        ActivityCompatContract::class.java -> ActivityCompatContract(context)
        else -> throw IllegalArgumentException("No factory for $type")
    } as T
}
