/*
 * Drives the login screen's startup. onCreate installs the splash screen, applies the saved app
 * language, logs either a first-launch or a session-start analytics event, and then builds a
 * RootComponent and renders it through LoginContent. Dependencies are obtained lazily from
 * DependencyFactory, so each one is created only on first access. RootComponent gets two
 * callbacks: the first opens the main activity and closes this one, and the second just closes
 * this one.
 */
package kz.talvalin.feature.login.screen

import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import android.os.Build
import android.os.Bundle
import com.arkivanov.decompose.defaultComponentContext
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.info.PackageInfoProvider
import preferences.AppPreferences
import app.login.root.RootComponent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import java.util.Locale

class LoginRootActivity : ComponentActivity() {
    
    /**
     * Holds the preferences. onCreate reads them for both the language code and the first-start
     * flag.
     */
    private val preferencesLazy: Lazy<AppPreferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyFactory.create(this, AppPreferences::class.java)
    }

    private val analyticsLazy: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyFactory.create(this, AnalyticsTracker::class.java)
    }

    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyFactory.create(this, DashboardRepository::class.java)
    }

    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyFactory.create(this, DashboardService::class.java)
    }

    private val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyFactory.create(this, AuthSessionHolder::class.java)
    }

    /**
     * Read exactly once, when the RootComponent arguments are evaluated in onCreate.
     */
    private val startAtProfiles by lazy {
        DependencyFactory.create(this, FeatureFlags::class.java).startAtProfiles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Отдельная реализация для Android 12 (API 31) и выше
        installSplashScreen()

        // Применяем язык приложения из настроек, по умолчанию русский
        val resources = this.resources
        // The "ru" fallback covers both a missing key and a stored null. With no saved language,
        // the locale becomes Locale("ru").
        val languageCode = preferencesLazy.value.sharedPreferences.getString("APP_LANGUAGE_KEY", "ru") ?: "ru"
        val locale = Locale(languageCode)
        // This changes the default locale for the whole process, not just this activity, so later
        // locale-dependent formatting elsewhere also uses it.
        Locale.setDefault(locale)

        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // This must run before setContent so that strings resolved by the Compose UI use the
        // chosen locale. The layout direction follows the locale too.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        this.createConfigurationContext(configuration)

        // The flag defaults to true when the key is absent, so only the very first launch sees
        // true.
        val isFirstStartApp = preferencesLazy.value.sharedPreferences.getBoolean("FIRST_START_APP", true)

        if (isFirstStartApp) {
            // The flag is cleared before the event is sent, so every later launch takes the
            // session-start branch. apply() writes asynchronously.
            preferencesLazy.value.editor.putBoolean("FIRST_START_APP", false).apply()
            analyticsLazy.value.track(
                AnalyticsEvent(
                    "Launch first time",
                    mapOf("Launch_first_time" to "Первый раз запущено приложение")
                )
            )
        } else {
            analyticsLazy.value.track(
                AnalyticsEvent(
                    "Session start",
                    mapOf("Session start" to "При каждом запуске приложения")
                )
            )
        }
        // Built only after the locale is set. defaultComponentContext ties the component to this
        // activity's lifecycle and saved state.
        val rootComponent = RootComponent(
            defaultComponentContext(),
            PackageInfoProvider(application),
            startAtProfiles,
            {
                val mainActivityStarter = DependencyFactory.create(
                    this,
                    ActivityCompatContract::class.java
                )
                mainActivityStarter.startMainActivity()
                // Closing this activity after starting the main one stops Back from returning to
                // login.
                finish()
            },
            {
                finish()
            }
        )

        setContent {
            LoginContent(rootComponent)
        }
    }
}
