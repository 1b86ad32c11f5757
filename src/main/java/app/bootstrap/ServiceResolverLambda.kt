/*
 * Resolves one dependency from the activity's Koin scope per call, chosen by the constructor's
 * kind, and returns it untyped so the caller must cast it. Nothing is cached: each invoke asks the
 * scope again. Negative kinds also reach AppLogger, and a type with no definition in the scope
 * makes Koin's get throw.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.bootstrap

import analytics.AnalyticsTracker
import app.session.UserSessionHolder
import kz.talvalin.idocs.MainRootActivity
import logging.AppLogger
import org.koin.android.ext.android.getKoinScope
import preferences.AppPreferences
import remoteconfig.RemoteConfigService

class ServiceResolverLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each kind resolves one type from the container built for the activity. Every kind above 3
     * falls to AppLogger.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> this.activity.getKoinScope().get<Any?>(qualifier = null, clazz = AnalyticsTracker::class)
            1 -> this.activity.getKoinScope().get<Any?>(qualifier = null, clazz = UserSessionHolder::class)
            2 -> this.activity.getKoinScope().get<Any?>(qualifier = null, clazz = RemoteConfigService::class)
            3 -> this.activity.getKoinScope().get<Any?>(qualifier = null, clazz = AppPreferences::class)
            else -> this.activity.getKoinScope().get<Any?>(qualifier = null, clazz = AppLogger::class)
        }
    }
}
