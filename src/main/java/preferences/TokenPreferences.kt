package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds authorization_token in login_preferences. editor is one shared Editor; a put lasts only
 * once someone calls apply or commit on it.
 */
class TokenPreferences(val context: Context) {
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("login_preferences", Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by lazy { sharedPreferences.edit() }
}
