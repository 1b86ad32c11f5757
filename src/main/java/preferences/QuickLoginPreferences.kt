package preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The quick-login preferences holder: quick_login_preferences keeps LOGIN_KEY and PASSWORD_KEY of
 * the last login and, under the key quick_login_preferences, the set of saved logins as JSON.
 * The file is opened on first use of preferences.
 */
class QuickLoginPreferences(val application: Application) {
    val preferences: Lazy<SharedPreferences> = lazy {
        application.getSharedPreferences("quick_login_preferences", Context.MODE_PRIVATE)
    }
}
