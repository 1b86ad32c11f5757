package preferences

import android.content.Context
import android.content.SharedPreferences

/** The login preferences file: token, credentials, language and first-start flag. */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("login_preferences", Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = sharedPreferences.edit()
}
