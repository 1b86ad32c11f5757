/*
 * Hosts the main Compose UI in a single activity. onCreate sets up Firebase Remote Config with an
 * hourly minimum fetch interval, a fetch-and-activate and a real-time listener that only logs. It
 * then sets MainRootContent and launches two lifecycle-scoped coroutines, one for app events and
 * one for the in-app update check. Koin dependencies sit behind lazies, so each is resolved on
 * first access. The update flow shares state: isUpdateReady is Compose state the UI can observe,
 * and completeUpdate is a replaceable callback that is empty by default.
 */
package kz.talvalin.idocs

import app.document2.PreviewDocumentScreen
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.bootstrap.DispatchingFunctionAdapter
import app.bootstrap.UpdateCheckCoroutine
import app.update.AppUpdateService
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import analytics.AnalyticsTracker
import app.session.UserSessionHolder
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.android.get
import preferences.AppPreferences
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import timber.log.Timber

class MainRootActivity : ComponentActivity() {

    companion object {
        /** Read (and dropped) by IndexedProvider's kind 0. */
        var state: Any? = null
    }

    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsTracker>() }
    internal val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserSessionHolder>() }
    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteConfigService>() }
    private val storageLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }
    private val loggerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppLogger>() }

    /** The real-time config listener's registration, removed when the activity is destroyed. */
    private var configUpdates: ConfigUpdateListenerRegistration? = null

    val isUpdateReady = mutableStateOf(false)
    var completeUpdate: () -> Any? = {}

    /** The in-app update check's service (UpdateCheckCoroutine) and the update banner's button. */
    val appUpdateService: Lazy<AppUpdateService> = lazy(LazyThreadSafetyMode.NONE) { AppUpdateService(this) }
    /**
     * Reads completeUpdate each time it is called, so reassigning completeUpdate later changes
     * what the banner does.
     */
    val bannerAction: () -> Unit = { completeUpdate() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast exposes the Firebase instance behind the service; a Koin binding to any other
        // RemoteConfigService type would throw ClassCastException here.
        val remoteConfigService = remoteConfigLazy.value as RemoteConfigServiceImpl
        // 3600 seconds: a fetch within an hour of the last successful one is answered from the
        // cache.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfigService.remoteConfig.setConfigSettingsAsync(settings)
        // Neither task is awaited, so the UI is composed without waiting for fetched values.
        remoteConfigService.remoteConfig.fetchAndActivate()
        configUpdates = remoteConfigService.remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Timber.d("Remote config updated: %s", configUpdate.updatedKeys)
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.e(error)
            }
        })
        setContent {
            MainRootContent(this@MainRootActivity)
        }
        // Forces initialization of the lazy dependency
        loggerLazy.value
        // Both coroutines are cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            observeAppEvents(this@MainRootActivity)
        }
        lifecycleScope.launch {
            UpdateCheckCoroutine(this@MainRootActivity).invoke(this)
        }
    }

    override fun onDestroy() {
        // Pairs with the listener added in onCreate, so a recreated activity does not leave extra
        // listeners registered.
        configUpdates?.remove()
        super.onDestroy()
    }

    /** The main screen's document preview screen (ServiceDefinition kind 20: PreviewDocumentScreen). */
    val documentScreenLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { get<PreviewDocumentScreen>() }

    /** Logout and profile switch: back to the login flow, on the profile list when [selectProfile]. */
    fun openLoginScreen(selectProfile: Boolean) {
        DispatchingFunctionAdapter(1, this, MainRootActivity::class.java, "openLoginScreen", "openLoginScreen(Z)V", 0, 0).invoke(selectProfile)
    }
}
