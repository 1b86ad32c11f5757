package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * App settings in login_preferences (FCM_KEY, APP_LANGUAGE_KEY, BASE_NEWS_URL_KEY ...). editor is
 * one shared Editor; a put lasts only once someone calls apply or commit on it.
 */
class AppPreferences(val context: Context) {
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("login_preferences", Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by lazy { sharedPreferences.edit() }
}
